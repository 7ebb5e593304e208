/*
 * Runs the main menu. On creation it registers with the PeldaRen library, zeroes stored game state
 * left by earlier single- and two-player rounds, places a native ad in the nativeframe container
 * and schedules an interstitial ad five seconds later. Each button plays a click sound through
 * SoundManager, then does one of four things: opens the single-player grid (Activity_Flag), opens
 * the two-player grid after clearing the stored position, sends the user to the home screen, or
 * hands off to PeldaRen. None of the buttons finishes the menu, so the game screens started from
 * it sit above it in the task.
 */
package com.evvitro.games;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaren.PeldaRen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Random;

public class Activity_Second extends Activity {
    TextView one_player, two_player, more_game, more_tictac, exit;
    /**
     * Pool of ad unit IDs, one picked at random on each creation. With a single entry,
     * random.nextInt(1) always yields index 0.
     */
    String[] strings = {"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"};

    int txt, rate;
    ImageView one,
            exits, two, more, more_toe;
    FrameLayout frameLayout;
    SoundManager mSoundManager;
    Typeface mtTypeface;
    Boolean store;
    InterstitialAd interstitialAds;

    int prefPos, getsel;
    int startt;
    int maintainvar_forSingle;
    int zero = 0;
    NativeExpressAdView nativeExpressAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher icon, app name and package name are handed to PeldaRen before Initialize is
        // called with this activity and 112.
        PeldaRen.getInstance().HandleMainThreadException();
        setContentView(R.layout.activity_second);
        PeldaRen.getInstance().setBitmapAppIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        PeldaRen.getInstance().setAppName(this, getResources().getString(R.string.app_name));
        PeldaRen.getInstance().setPackageName(getPackageName());
        PeldaRen.getInstance().Initialize(this, 112);

        // The stored values are read first. Each one is zeroed below only when it is nonzero, so
        // with every value already zero only the putbool write runs.
        store = PreferenceManager.getbool();
        prefPos = PreferenceManager.getPosition();

        System.out.println("========>" + prefPos);
        getsel = PreferenceManager.getSelect();
        startt = PreferenceManager.getStart();

        txt = PreferenceManager.gettxt();
        System.out.println("zero ======>" + txt);
        /** Single Player Game maintain***/
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        // Clears the single-player marker and its boolean together, so neither survives a return
        // to the menu.
        if (maintainvar_forSingle != 0) {
            PreferenceManager.putbool_maintainvarFor_singlePlayer(zero);
            PreferenceManager.putboolFor_singlePlayer(false);
        }
        // The condition is true for either value of store, so the stored flag is reset to false
        // every time the menu is created.
        if (store || (!store)) {
            PreferenceManager.putbool(false);
        }

        if (getsel != 0) {
            PreferenceManager.putSelect(zero);
        }

        // A nonzero single-player position triggers a wider reset: both win tallies, the single-
        // and two-player positions, the second position and the two-player start value all return
        // to zero. When prefPos is 0, these keys are left untouched even if some of them are
        // nonzero.
        if (prefPos != 0) {
            System.out.println("futtt ======>");
            PreferenceManager.putfwin(zero);
            PreferenceManager.putswin(zero);
            PreferenceManager.putPosition(zero);
            PreferenceManager.putPositionFor_TwoPlayer(zero);
            PreferenceManager.putPositionFor_Second(zero);
            PreferenceManager.putStarttwoplayer(zero);
        }
        if (startt != 0) {
            PreferenceManager.putStart(zero);
        }

        // A Handler created here on the main thread posts to that thread, so firsttimeloadad runs
        // on the UI thread about 5000 ms after creation.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                firsttimeloadad();
            }
        }, 5000);

        mSoundManager = new SoundManager(getApplicationContext());
        frameLayout = (FrameLayout) findViewById(R.id.nativeframe);
        one_player = (TextView) findViewById(R.id.txt_one_player);
        two_player = (TextView) findViewById(R.id.txt_two_player);
        more_game = (TextView) findViewById(R.id.txt_more_game);
        more_tictac = (TextView) findViewById(R.id.txt_more_toe);
        exit = (TextView) findViewById(R.id.txt_exit);

        one = (ImageView) findViewById(R.id.img_one_player);
        two = (ImageView) findViewById(R.id.img_two_player);
        more = (ImageView) findViewById(R.id.img_more_game);
        more_toe = (ImageView) findViewById(R.id.img_more_toe);
        exits = (ImageView) findViewById(R.id.img_exit);

        mtTypeface = Typeface.createFromAsset(getAssets(), "ProximaNovaSoft-Bold.otf");
        one_player.setTypeface(mtTypeface);
        two_player.setTypeface(mtTypeface);
        more_game.setTypeface(mtTypeface);
        more_tictac.setTypeface(mtTypeface);
        exit.setTypeface(mtTypeface);
        // The same Random picks both s, which is only logged, and the ID used for the native ad.
        // With one entry in strings, both picks return the same string.
        Random random = new Random();
        final String s = strings[random.nextInt(strings.length)];
        Log.d("TAG", "ViewHolderAdMob: " + s);


        rate = PreferenceManager.getRate();
        // Whenever rate is nonzero, the stored rate value and game count are zeroed together.
        if (rate != 0) {
            PreferenceManager.putRate(zero);
            PreferenceManager.putgameCount(zero);
        }

        // Any exception while building or loading the native ad is caught and ignored, so the menu
        // still opens with the frame left without an ad.
        try {

            nativeExpressAdView = new NativeExpressAdView(getApplicationContext());
            nativeExpressAdView.setAdUnitId(strings[random.nextInt(strings.length)]);
            // FULL_WIDTH fills the width of the container, and the height is set to 100 dp.
            nativeExpressAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 100));
            frameLayout.addView(nativeExpressAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            nativeExpressAdView.loadAd(adRequest);
        } catch (Exception e) {
        }

        one.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // This button does not finish the menu, so backing out of the single-player grid
                // returns here.
                SoundManager.Button_click();
                Intent i = new Intent(getApplicationContext(), Activity_Flag.class);
                startActivity(i);
            }
        });
        two.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SoundManager.Button_click();
                // Clears the stored single-player position before opening the two-player grid.
                PreferenceManager.putPosition(zero);

                Intent i = new Intent(getApplicationContext(), Activity_Flag_TwoPlayer.class);
                startActivity(i);
            }
        });
        exits.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SoundManager.Button_click();
                // An ACTION_MAIN intent with CATEGORY_HOME brings up the home screen, launched
                // with NEW_TASK. This activity is not finished and stays in its task.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
            }
        });
        more.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SoundManager.Button_click();
                // This button makes the same PeldaRen call, with this activity, as the more_toe
                // button below.
                PeldaRen.getInstance().OnBackPress(Activity_Second.this);
            }
        });
        more_toe.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SoundManager.Button_click();
                PeldaRen.getInstance().OnBackPress(Activity_Second.this);
            }
        });
    }

    /**
     * Creates a new InterstitialAd on each call and requests it, showing it as soon as onAdLoaded
     * fires. A failed load is only passed to the parent ToastAdListener, so nothing is shown.
     */
    public void firsttimeloadad() {
        interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.Intertial_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // isLoaded is checked again before show, so show is called only for an ad reported
                // as loaded.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }
}
