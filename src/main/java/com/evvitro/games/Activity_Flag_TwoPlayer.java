/*
 * Shows the two-player flag grid and opens the name screen once the stored start value is exactly
 * 2. On creation it reads a set of shared counters from PreferenceManager and zeroes those left
 * nonzero by earlier rounds, so each visit starts from a cleared state. The grid is drawn by
 * Flag_Adapter_TwoPlayer from the two parallel arrays below. Refresh clears the pick counters and
 * rebinds that adapter, start checks the stored value and hands off to Activity_Name, and home
 * returns to Activity_Second.
 */
package com.evvitro.games;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Activity_Flag_TwoPlayer extends Activity
{
	
	/**
	 * Row labels passed to the adapter together with images. Entry i names the picture at
	 * images[i], so index 2 pairs India with R.drawable.india. Both arrays hold 21 entries.
	 */
	public static String Name_list[]={"Cross","Zero","India","Pakistan","Africa","USA","Uk","Canada","Australia","Afghanistan","Brazil","China","France"
		,"Germany","Japan","Korea","Russia","SriLanka","Singapore","UAE","Bangladesh"};

	public static int images[] = { R.drawable.close, R.drawable.zero, R.drawable.india, R.drawable.pakistan,R.drawable.africa, R.drawable.usa, R.drawable.uk, 
		R.drawable.canada, R.drawable.australia, R.drawable.afghanistan, R.drawable.brazil, R.drawable.china, R.drawable.france, R.drawable.germany, R.drawable.japan, R.drawable.korea, R.drawable.russia, R.drawable.silanka, R.drawable.singapore, R.drawable.uae, R.drawable.bagladesh};

	
	GridView grid;
	Flag_Adapter_TwoPlayer adapter;
	ImageView start,home,refresh;
	TextView game_start;
	Typeface mTypeface;
	Boolean store;
	int winn_score,selectFor_two;
	int startTwo_player,two_pos;
	int single_pos;
	int zero = 0;
	/**
	 * Starts true and nothing in this class changes it, so Activity_Name receives true as the
	 * bool_var extra from this screen.
	 */
	public Boolean From = true;
	int maintainvar_forSingle;
	/**
	 * twoPlayerMarker is fixed at 1 and is the value written as the two-player marker on every
	 * start tap.
	 */
	int maintainvar,twoPlayerMarker = 1,second,txt;
 	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flag);
	
		mTypeface = Typeface.createFromAsset(getAssets(),"ProximaNovaSoft-Bold.otf");
		
		grid = (GridView) findViewById(R.id.grid);
		start = (ImageView) findViewById(R.id.g_start);
		refresh = (ImageView) findViewById(R.id.refresh);
		home = (ImageView) findViewById(R.id.btn_home);
		game_start = (TextView) findViewById(R.id.game_start);
		game_start.setTypeface(mTypeface);
		
		adapter = new Flag_Adapter_TwoPlayer(this, Name_list, images);
		grid.setAdapter(adapter);
		
		// Every stored counter is read before any of them is reset below. These fields keep the
		// earlier values for the life of the activity even after the stored copies become zero.
		store = PreferenceManager.getbool();
		selectFor_two = PreferenceManager.getSelectFor_TwoPlayer();
		winn_score = PreferenceManager.getWins();
		txt =PreferenceManager.gettxt();
		single_pos = PreferenceManager.getPosition();
		two_pos = PreferenceManager.getPositionFor_TwoPlayer();
		second = PreferenceManager.getPositionFor_Second();
		
		startTwo_player = PreferenceManager.getStarttwoplayer();
		
		maintainvar = PreferenceManager.getbool_maintainvar();
		// Single player single game maintain
		maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
		// Each reset writes zero only when the stored value is nonzero. The stored state ends up
		// the same as if zero were written unconditionally.
		if(maintainvar_forSingle != 0){
			PreferenceManager.putbool_maintainvarFor_singlePlayer(zero);
			PreferenceManager.putboolFor_singlePlayer(false);
		}
		
		// The condition holds whether store is true or false, so the stored flag is set to false
		// on every creation.
		if (store || (!store)) 
		{
			PreferenceManager.putbool(false);
		}
		
		if(startTwo_player != 0){
			PreferenceManager.putStarttwoplayer(zero);
		}
		
		// A nonzero two-player selection value also clears the stored txt value and the two-player
		// position, so none of the three carries into this grid.
		if(selectFor_two != 0)
		{
			PreferenceManager.putSelectFor_TwoPlayer(zero);
			PreferenceManager.puttxt(zero);
			PreferenceManager.putPositionFor_TwoPlayer(zero);
		}

		// A nonzero win score clears both win counters and the single-player position together.
		// When the score is already zero, those three are left as stored.
		if(winn_score != 0)
		{
			PreferenceManager.putWins(zero);
			PreferenceManager.putWins1(zero);
			PreferenceManager.putPosition(zero);
		}

		//----------------------btn_home--------------------------------
		
		home.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				// CLEAR_TOP brings back an existing Activity_Second in the task and removes the
				// activities above it. finish() then closes this screen as well.
				Intent i = new Intent(getApplicationContext(),Activity_Second.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});
		
	//----------------------refresh--------------------------------
		
		refresh.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				// Clearing these counters and the adapter's first-pick flag, then setting the same
				// adapter again, makes the grid rebuild its rows with no selection shown.
				PreferenceManager.putStarttwoplayer(zero);
				PreferenceManager.puttxt(zero);
				PreferenceManager.putSelectFor_TwoPlayer(zero);
				adapter.isFirstTime = true;
				grid.setAdapter(adapter);
			}
		});
		
//----------------------g_start--------------------------------
		
		start.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				// The stored value is reread on each tap rather than taken from the field set in
				// onCreate, so it reflects any writes made after the screen opened.
				startTwo_player = PreferenceManager.getStarttwoplayer();
				
				// twoPlayerMarker is 1, so this marks a two-player game as in progress before the
				// check, even when the tap only shows the warning toast.
				PreferenceManager.putbool_maintainvar(twoPlayerMarker);
				
				// Only an exact value of 2 opens Activity_Name. A value of 0, 1 or any other
				// number shows the toast and stays on this screen.
				if(startTwo_player == 2)
				{
					// The extras are fixed strings under fixed keys, not the current selection.
					// Keys are case-sensitive, so a reader must use these exact spellings, such as
					// "austarlia" and "sriLanka".
					Intent i = new Intent(getApplicationContext(), Activity_Name.class);
					i.putExtra("close", "Cross");
					i.putExtra("zero", "Zero");
					i.putExtra("India", "India");
					i.putExtra("Pakistan", "Pakistan");
					i.putExtra("africa", "Africa");
					i.putExtra("usa", "USA");
					i.putExtra("uk", "UK");
					i.putExtra("canada", "Canada");
					i.putExtra("austarlia", "Austarlia");
					i.putExtra("afghanistan", "Afghanistan");
					i.putExtra("brazil", "Brazil");
					i.putExtra("china", "China");
					i.putExtra("france", "France");
					i.putExtra("germany", "Germany");
					i.putExtra("japan", "Japan");
					i.putExtra("korea", "Korea");
					i.putExtra("russia", "Russia");
					i.putExtra("sriLanka", "SriLanka");
					i.putExtra("singapore", "Singapore");
					i.putExtra("uae", "UAE");
					i.putExtra("bangladesh", "Bangladesh");
					i.putExtra("bool_var", From);
					startActivity(i);
					// Finishing removes this grid from the back stack, so pressing back in
					// Activity_Name does not return here.
					finish();
				}
				else
				{
					Toast toast = Toast.makeText(getApplicationContext(), "Please select atleast two item !", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0,30);
					toast.show();
				}
			}
		});
		
		
	}
 	
 	@Override
	public void onBackPressed() 
	{
 		// Back only closes this screen and resets no stored value.
 		finish();
	}
}
