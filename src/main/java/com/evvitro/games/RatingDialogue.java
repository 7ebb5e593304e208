/*
 * Shows a rating prompt at random and records the user's answer in PreferenceManager. getDialogue
 * shows the dialog on about half of its calls. The rate button stores 2 under the rate key and
 * opens the app's store page, while the cancel button stores 1 under the cancel key.
 * popintAnimation is a separate pulsing effect for an image view.
 */
package com.evvitro.games;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class RatingDialogue {
	Context context;

	/**
	 * Values written when cancel or rate is pressed.
	 */
	int cancle=1;
	int rate=2;
	public RatingDialogue(Context context) {
		this.context = context;
	}

	public void popintAnimation(ImageView imageView) {
		// Grows from full size to 1.2 times around the view's centre over 600 ms; shrink starts as
		// grow ends, then repeats endlessly, reversing each time.
		ScaleAnimation grow = new ScaleAnimation(1, 1.2f, 1,1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		grow.setDuration(600);

		ScaleAnimation shrink = new ScaleAnimation(1.2f, 1f,1.2f,1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		shrink.setDuration(600);
		shrink.setStartOffset(600);
		shrink.setRepeatMode(Animation.REVERSE);
		shrink.setRepeatCount(Animation.INFINITE);

		AnimationSet growAndShrink = new AnimationSet(true);
		growAndShrink.setInterpolator(new LinearInterpolator());
		growAndShrink.addAnimation(grow);
		growAndShrink.addAnimation(shrink);

		imageView.startAnimation(growAndShrink);
	}

	public void getDialogue() {
		Random r = new Random();
		// nextInt(2) gives 0 or 1, so number is 1 or 2, and the dialog appears only for 2, about
		// one call in two.
		int number = r.nextInt(2) + 1;
		Log.e("random number", "" + number);
		if (number == 2) {

			displayDialogue();

		}
	}

	public void displayDialogue() {
		LayoutInflater li = LayoutInflater.from(context);
		View promptsView = li.inflate(R.layout.rate_dialog, null);
		promptsView.setClickable(true);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				context,R.style.AppTheme1);
		
		alertDialogBuilder.setView(promptsView);

		TextView title1=(TextView)promptsView.findViewById(R.id.title1);


		title1.setText("Love "+context.getResources().getString(R.string.app_name)+"?");

		// Cancelable, so the back key dismisses the dialog without either listener running, and
		// nothing is stored.
		alertDialogBuilder.setCancelable(true).setPositiveButton(
				"Rate 5 Star",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						PreferenceManager.putRate(rate);
						// The address is built from this app's package name at run time.
						String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						context.startActivity(i);
						dialog.dismiss();

					}
				}).setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						PreferenceManager.putcancle(cancle);
						dialog.cancel();
						System.out.println("1234567890..");
					}



				});

		AlertDialog alertDialog = alertDialogBuilder.create();

		// The window animation is set before show so that it applies to the opening.
		alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

		alertDialog.show();
		// Buttons are looked up only after show, since an AlertDialog creates them while it is
		// shown and getButton returns null before that.
		Button cancelButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		cancelButton.setTextColor(context.getResources().getColor(R.color.gray));

		Button rateButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
		rateButton.setTextColor(context.getResources().getColor(R.color.dark_chocolate));
	}

}
