/*
 * Sets up the player-name screen shown before a match. It reads stored side positions from
 * PreferenceManager and country names from the launching intent, then fills the two name fields
 * and the icons for both sides to match. onCreate always runs one_Player, which maps one paired
 * position to both sides. In two-player mode (the "bool_var" extra) it then runs two_Player and
 * two_Player_second, which map each side on its own. The _zero and _close taps mark the chosen
 * side and write the positions captured in onCreate back to PreferenceManager. The start tap
 * checks both names and opens New_Activity with a gameType flag, and back returns to the flag
 * screen that matches the mode.
 */
package com.evvitro.games;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * State lives only in view references and values captured in onCreate, and nothing is read again
 * from PreferenceManager or the intent after creation, so a change made by the side taps shows
 * only when the screen is created again.
 */
public class Activity_Name extends Activity {
	/**
	 * close, _close and _close_ show the first side, and zero, _zero and _zero_ show the second.
	 * Each mapping method sets all three icons of a side together so the copies stay alike.
	 * circle_close and circle_zero are the selection marks that the _close and _zero taps toggle.
	 */
	ImageView home,refresh,img_start,close,zero,_close,_zero,_close_,_zero_,
	circle_close,circle_zero;
	TextView name,first_move,startt,opp,one_player;
	/**
	 * Display names read from the launching intent's extras, one per country key plus the close
	 * and zero side names; any key the sender leaves out gives null here.
	 */
	String closs,zerro,ind,pak,africa,usa,uk,canada,aus,bangla,afgha,
	brazil,china,france,germany,japan,korea,russia,sl,singapore,uae;
	/**
	 * from is true for two-player mode. It decides whether the per-side mapping runs, which
	 * gameType the start tap sends and which flag screen back opens. It is unboxed on each use, so
	 * it must be set before any listener fires, which onCreate does before registering them.
	 */
	Boolean single,from;
	EditText et_name,et_oppo;
	FrameLayout frameLayout;
	NativeExpressAdView nativeExpressAdView;
	Typeface mtTypeface;
	/**
	 * Snapshots taken once in onCreate. prefPos and position_single_player both come from
	 * PreferenceManager.getPosition(): prefPos drives one_Player, and position_single_player is
	 * what the _zero tap writes back. maintainvar_forSingle picks which branch the _zero tap
	 * takes.
	 */
	int prefPos,position_single_player,maintainvar_forSingle;
	/**
	 * Separate stored positions for the first and second side in two-player mode, each a code
	 * 1..21 with the same meaning as in two_Player; the side taps write these snapshots back,
	 * either swapped or in order.
	 */
	int posFor_second,posFor_two;
	SoundManager mSoundManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before the findViewById calls below, or each lookup returns null
		// and the later setText and setBackgroundResource calls fail.
		setContentView(R.layout.activity_name);
		// Built with the application context rather than the activity; the click handlers below
		// call the static SoundManager.Button_click(), not this instance.
		mSoundManager = new SoundManager(getApplicationContext());

		one_player=(TextView)findViewById(R.id.one);
		name=(TextView)findViewById(R.id.name);
		first_move=(TextView)findViewById(R.id.firstmove);
		startt=(TextView)findViewById(R.id.game_start);
		opp=(TextView)findViewById(R.id.opponent);
		img_start=(ImageView)findViewById(R.id.img_start);
		refresh=(ImageView)findViewById(R.id.refresh);
		home=(ImageView)findViewById(R.id.homebnt);
		close=(ImageView)findViewById(R.id.img_close);
		zero=(ImageView)findViewById(R.id.img_zero);
		_close=(ImageView)findViewById(R.id.img_close_);
		_zero=(ImageView)findViewById(R.id.img_zero_);
		_close_=(ImageView)findViewById(R.id.clos1);
		_zero_=(ImageView)findViewById(R.id.zero1);
		circle_close=(ImageView)findViewById(R.id.circle_close);
		circle_zero=(ImageView)findViewById(R.id.circle_zero);
		frameLayout=(FrameLayout)findViewById(R.id.frame);
		et_name=(EditText)findViewById(R.id.edit_name);
		et_oppo=(EditText)findViewById(R.id.edit_oppo);

		// These reads must come before the mapping calls further down. The int fields start at 0,
		// and a code of 0 matches no branch, which would leave the name fields and icons as the
		// layout defines them.
		prefPos = PreferenceManager.getPosition();
		maintainvar_forSingle= PreferenceManager.getbool_maintainvarFor_singlePlayer();
		System.out.println("==========> main_single "+maintainvar_forSingle);
		position_single_player = PreferenceManager.getPosition();
		posFor_two = PreferenceManager.getPositionFor_TwoPlayer();
		System.out.println("==========> first "+posFor_two);
		posFor_second = PreferenceManager.getPositionFor_Second();
		System.out.println("==========> second "+posFor_second);
		System.out.println("-------------->1"+posFor_two);
		System.out.println("-------------->2"+posFor_second);

		
		// One bold face is shared by the five labels; the edit fields keep their layout font.
		mtTypeface = Typeface.createFromAsset(getAssets(), "ProximaNovaSoft-Bold.otf");
		one_player.setTypeface(mtTypeface);
		name.setTypeface(mtTypeface);
		first_move.setTypeface(mtTypeface);
		startt.setTypeface(mtTypeface);
		opp.setTypeface(mtTypeface);

		// Ad setup is wrapped so that any exception while building or loading the
		// NativeExpressAdView is logged and the rest of onCreate still runs; the screen then has
		// no ad in frame.
		try {
			nativeExpressAdView = new NativeExpressAdView(this);
			nativeExpressAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// FULL_WIDTH makes the ad span its container's width, with a fixed height of 100 dp.
			nativeExpressAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 100));
			frameLayout.addView(nativeExpressAdView);
			AdRequest request = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			// loadAd only starts the request; a load that fails later is reported through the ad
			// view's listener, not as an exception here, so the catch covers setup errors.
			nativeExpressAdView.loadAd(request);
		} catch (Exception e) {
			Log.d("abcd",""+e );
		}
		Intent i=getIntent(); 

		// The extra keys must match the sender's spelling exactly, including "austarlia",
		// "sriLanka" and the capitalised "India" and "Pakistan". A mismatch gives null, and
		// setText(null) leaves that field empty.
		closs=i.getStringExtra("close");
		zerro=i.getStringExtra("zero");
		ind=i.getStringExtra("India");
		pak=i.getStringExtra("Pakistan");
		
		africa=i.getStringExtra("africa");
		usa=i.getStringExtra("usa");
		uk=i.getStringExtra("uk");
		canada=i.getStringExtra("canada");
		aus=i.getStringExtra("austarlia");
		afgha=i.getStringExtra("afghanistan");
		brazil=i.getStringExtra("brazil");
		china=i.getStringExtra("china");
		france=i.getStringExtra("france");
		germany=i.getStringExtra("germany");
		japan=i.getStringExtra("japan");
		korea=i.getStringExtra("korea");
		russia=i.getStringExtra("russia");
		sl=i.getStringExtra("sriLanka");
		singapore=i.getStringExtra("singapore");
		uae=i.getStringExtra("uae");
		bangla=i.getStringExtra("bangladesh");
		// Reads through getExtras(), so the launching intent must carry an extras bundle; an
		// absent "bool_var" key inside it yields false, which means single-player handling.
		from=getIntent().getExtras().getBoolean("bool_var");
		// One-player setup always runs first. In two-player mode, two_Player and two_Player_second
		// then overwrite each side on its own, so their values win whenever their position is in
		// 1..21.
		one_Player();
		
		// Two-player mode keeps a separate position for each side (posFor_two and posFor_second)
		// instead of one paired position.
		if (from) {
			// two_Player and two_Player_second touch disjoint views (the first-side field and
			// icons versus the second-side field and icons), so swapping these two calls would not
			// change the result.
			two_Player();
			two_Player_second();
			System.out.println("Its true=====>");
		}
		
		// Home returns to Activity_Second with FLAG_ACTIVITY_CLEAR_TOP, which drops activities
		// above an existing Activity_Second instance, and finishes this screen so it is not left
		// behind.
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				Intent i = new Intent(getApplicationContext(), Activity_Second.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		// Clears only the typed names. Icons, selection marks and stored positions stay as they
		// are, and the start tap refuses to launch until both fields are filled again.
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				et_name.setText("");
				et_oppo.setText("");
			}
		});

		// Choosing the zero side; the two visibility calls below keep exactly one selection mark
		// shown.
		_zero.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				circle_zero.setVisibility(View.VISIBLE);
				circle_close.setVisibility(View.INVISIBLE);
				// When the stored single-player marker equals 2, only the single-player flag and
				// position are written back. Otherwise the two two-player positions are written
				// crossed: posFor_two goes into the "Second" slot and posFor_second into the
				// "TwoPlayer" slot. The side choice is recorded by swapping which stored position
				// belongs to which slot.
				if (maintainvar_forSingle==2) {
					// In this branch the two-player positions and the putbool flag are left as
					// stored.
					PreferenceManager.putboolFor_singlePlayer(true);	
				    PreferenceManager.putPosition(position_single_player);
				}
				else {
					// posFor_two and posFor_second are never updated after onCreate, so repeated
					// _zero taps write the same crossed pair each time; for example, posFor_two 3
					// and posFor_second 4 always store TwoPlayer 4 and Second 3.
					PreferenceManager.putPositionFor_Second(posFor_two);
					PreferenceManager.putPositionFor_TwoPlayer(posFor_second);
					PreferenceManager.putbool(true);
				}
				
			}
		});

		// Unlike _zero, this handler ignores maintainvar_forSingle and does not rewrite the
		// single-player position. It always resets both two-player slots to the onCreate values:
		// for example, posFor_two 3 and posFor_second 4 store TwoPlayer 3 and Second 4, whatever
		// _zero wrote earlier during this visit.
		_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				circle_close.setVisibility(View.VISIBLE);
				circle_zero.setVisibility(View.INVISIBLE);
				// Picking the cross side writes the two positions back in their original slots,
				// putting back the assignment that _zero swaps, and clears both mode flags.
				PreferenceManager.putPositionFor_TwoPlayer(posFor_two);
				PreferenceManager.putPositionFor_Second(posFor_second);
				PreferenceManager.putbool(false);
				PreferenceManager.putboolFor_singlePlayer(false);
			}
		});

		// Both branches apply the same check and build the same intent; they differ only in
		// gameType, which is false when from is true and true otherwise. This screen is not
		// finished after starting New_Activity, so it stays on the back stack.
		img_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				// This local name shadows the TextView field of the same name inside the handler.
				String name=et_name.getText().toString(); 
				String oppo=et_oppo.getText().toString();
				if (from) {
					// The check is for exact emptiness, so a name made only of spaces passes. For
					// example, name "A" with oppo "" shows the toast and starts nothing.
					if(name.equals("") || oppo.equals("")){
						Toast.makeText(getApplicationContext(), "Please fill player name", Toast.LENGTH_SHORT).show();
					}
					else {
						Intent i = new Intent(getApplicationContext(), New_Activity.class);
						i.putExtra("name", name);
						i.putExtra("oppo", oppo); 
						i.putExtra("gameType",false);
						startActivity(i);
					}
				}
				else {
					if (name.equals("")|| oppo.equals("")) {
						Toast.makeText(getApplicationContext(), "Please fill player name", Toast.LENGTH_SHORT).show();
					}
					else{
						Intent i = new Intent(getApplicationContext(), New_Activity.class);
						i.putExtra("name", name);
						i.putExtra("oppo", oppo); 
						i.putExtra("gameType",true);
						startActivity(i);
						
					}
				}
			}
		});
	}

	/**
	 * Maps one paired code, prefPos, to both sides at once: et_name and the three close-side icons
	 * get the first country, and et_oppo and the three zero-side icons get its partner. For every
	 * code the first-side country is the same one two_Player gives that code. Most codes come in
	 * swapped pairs (1/2, 3/4, 5/8, 6/12, 7/11, 9/15, 10/21, 13/17, 14/19, 16/20), while 18 sets
	 * sl against brazil. A code outside 1..21 changes nothing.
	 */
	public void one_Player()
	{
		// Codes 1 and 2 use the plain close and zero names and icons rather than a country.
		if (prefPos == 1) {
			et_name.setText(closs);
			et_oppo.setText(zerro);
			close.setBackgroundResource(R.drawable.close);
			zero.setBackgroundResource(R.drawable.zero);
			_close.setBackgroundResource(R.drawable.close);
			_zero .setBackgroundResource(R.drawable.zero);
			_close_.setBackgroundResource(R.drawable.close);
			_zero_.setBackgroundResource(R.drawable.zero);
			System.out.println("=====>123456");
		}
		else if (prefPos == 2) {
			// Code 2 is code 1 with the sides exchanged: the zero name and icon go to the first
			// side.
			et_name.setText(zerro);
			et_oppo.setText(closs);
			close.setBackgroundResource(R.drawable.zero);
			zero .setBackgroundResource(R.drawable.close);
			_close.setBackgroundResource(R.drawable.zero);
			_zero .setBackgroundResource(R.drawable.close);
			_close_.setBackgroundResource(R.drawable.zero);
			_zero_ .setBackgroundResource(R.drawable.close);
			System.out.println("=====>123456");
		}
		else if (prefPos == 3) {
			et_name.setText(ind);
			et_oppo.setText(pak);

			close.setBackgroundResource(R.drawable.india);
			zero .setBackgroundResource(R.drawable.pakistan);
			_close.setBackgroundResource(R.drawable.india);
			_zero .setBackgroundResource(R.drawable.pakistan);
			_close_.setBackgroundResource(R.drawable.india);
			_zero_ .setBackgroundResource(R.drawable.pakistan);
			System.out.println("=====>123456");

		}
		else if (prefPos == 4) {
			et_name.setText(pak);
			et_oppo.setText(ind);
			close.setBackgroundResource(R.drawable.pakistan);
			zero .setBackgroundResource(R.drawable.india);
			_close.setBackgroundResource(R.drawable.pakistan);
			_zero .setBackgroundResource(R.drawable.india);
			_close_.setBackgroundResource(R.drawable.pakistan);
			_zero_ .setBackgroundResource(R.drawable.india);
			System.out.println("=====>123456");

		}
		else if (prefPos == 5) {
			et_name.setText(africa);
			et_oppo.setText(canada);
			close.setBackgroundResource(R.drawable.africa);
			zero .setBackgroundResource(R.drawable.canada);
			_close.setBackgroundResource(R.drawable.africa);
			_zero .setBackgroundResource(R.drawable.canada);
			_close_.setBackgroundResource(R.drawable.africa);
			_zero_ .setBackgroundResource(R.drawable.canada);
			System.out.println("=====>123456");
		}
		else if (prefPos == 8) {
			// Code 8 mirrors code 5, not code 6. The branches are ordered by pairing rather than
			// by number, but since each code appears once, the order has no effect on which branch
			// runs.
			et_name.setText(canada);
			et_oppo.setText(africa);
			close.setBackgroundResource(R.drawable.canada);
			zero .setBackgroundResource(R.drawable.africa);
			_close.setBackgroundResource(R.drawable.canada);
			_zero .setBackgroundResource(R.drawable.africa);
			_close_.setBackgroundResource(R.drawable.canada);
			_zero_ .setBackgroundResource(R.drawable.africa);
			System.out.println("=====>123456");
		}

		else if (prefPos == 6) {
			et_name.setText(usa);
			et_oppo.setText(china);
			close.setBackgroundResource(R.drawable.usa);
			zero .setBackgroundResource(R.drawable.china);
			_close.setBackgroundResource(R.drawable.usa);
			_zero .setBackgroundResource(R.drawable.china);
			_close_.setBackgroundResource(R.drawable.usa);
			_zero_ .setBackgroundResource(R.drawable.china);
			System.out.println("=====>123456");
		}
		else if (prefPos == 12) {
			et_name.setText(china);
			et_oppo.setText(usa);
			close.setBackgroundResource(R.drawable.china);
			zero .setBackgroundResource(R.drawable.usa);
			_close.setBackgroundResource(R.drawable.china);
			_zero .setBackgroundResource(R.drawable.usa);
			_close_.setBackgroundResource(R.drawable.china);
			_zero_ .setBackgroundResource(R.drawable.usa);
			System.out.println("=====>123456");
		}
		else if (prefPos == 7) {
			et_name.setText(uk);
			et_oppo.setText(brazil);
			close.setBackgroundResource(R.drawable.uk);
			zero .setBackgroundResource(R.drawable.brazil);
			_close.setBackgroundResource(R.drawable.uk);
			_zero .setBackgroundResource(R.drawable.brazil);
			_close_.setBackgroundResource(R.drawable.uk);
			_zero_ .setBackgroundResource(R.drawable.brazil);
			System.out.println("=====>123456");
		}
		else if (prefPos == 11) {
			et_name.setText(brazil);
			et_oppo.setText(uk);
			close.setBackgroundResource(R.drawable.brazil);
			zero .setBackgroundResource(R.drawable.uk);
			_close.setBackgroundResource(R.drawable.brazil);
			_zero .setBackgroundResource(R.drawable.uk);
			_close_.setBackgroundResource(R.drawable.brazil);
			_zero_ .setBackgroundResource(R.drawable.uk);
			System.out.println("=====>123456");
		}
		else if (prefPos == 9) {
			// Example for code 9: et_name gets aus, read from the "austarlia" extra, and the
			// first-side icons use the australia drawable, with japan on the other side.
			et_name.setText(aus);
			et_oppo.setText(japan);
			close.setBackgroundResource(R.drawable.australia);
			zero .setBackgroundResource(R.drawable.japan);
			_close.setBackgroundResource(R.drawable.australia);
			_zero .setBackgroundResource(R.drawable.japan);
			_close_.setBackgroundResource(R.drawable.australia);
			_zero_ .setBackgroundResource(R.drawable.japan);
			System.out.println("=====>123456");
		}
		else if (prefPos == 15) {
			et_name.setText(japan);
			et_oppo.setText(aus);
			close.setBackgroundResource(R.drawable.japan);
			zero .setBackgroundResource(R.drawable.australia);
			_close.setBackgroundResource(R.drawable.japan);
			_zero .setBackgroundResource(R.drawable.australia);
			_close_.setBackgroundResource(R.drawable.japan);
			_zero_ .setBackgroundResource(R.drawable.australia);
			System.out.println("=====>123456");
		}
		else if (prefPos == 10) {
			et_name.setText(afgha);
			et_oppo.setText(bangla);
			close.setBackgroundResource(R.drawable.afghanistan);
			zero .setBackgroundResource(R.drawable.bagladesh);
			_close.setBackgroundResource(R.drawable.afghanistan);
			_zero .setBackgroundResource(R.drawable.bagladesh);
			_close_.setBackgroundResource(R.drawable.afghanistan);
			_zero_ .setBackgroundResource(R.drawable.bagladesh);
			System.out.println("=====>123456");
		}
		else if (prefPos == 21) {
			et_name.setText(bangla);
			et_oppo.setText(afgha);
			close.setBackgroundResource(R.drawable.bagladesh);
			zero .setBackgroundResource(R.drawable.afghanistan);
			_close.setBackgroundResource(R.drawable.bagladesh);
			_zero .setBackgroundResource(R.drawable.afghanistan);
			_close_.setBackgroundResource(R.drawable.bagladesh);
			_zero_ .setBackgroundResource(R.drawable.afghanistan);
			System.out.println("=====>123456");
		}   
		else if (prefPos == 13) {
			et_name.setText(france);
			et_oppo.setText(russia);
			close.setBackgroundResource(R.drawable.france);
			zero .setBackgroundResource(R.drawable.russia);
			_close.setBackgroundResource(R.drawable.france);
			_zero .setBackgroundResource(R.drawable.russia);
			_close_.setBackgroundResource(R.drawable.france);
			_zero_ .setBackgroundResource(R.drawable.russia);
			System.out.println("=====>123456");
		}
		else if (prefPos == 17) {
			et_name.setText(russia);
			et_oppo.setText(france);
			close.setBackgroundResource(R.drawable.russia);
			zero .setBackgroundResource(R.drawable.france);
			_close.setBackgroundResource(R.drawable.russia);
			_zero .setBackgroundResource(R.drawable.france);
			_close_.setBackgroundResource(R.drawable.russia);
			_zero_ .setBackgroundResource(R.drawable.france);
			System.out.println("=====>123456");
		}
		else if (prefPos == 14) {
			et_name.setText(germany);
			et_oppo.setText(singapore);
			close.setBackgroundResource(R.drawable.germany);
			zero .setBackgroundResource(R.drawable.singapore);
			_close.setBackgroundResource(R.drawable.germany);
			_zero .setBackgroundResource(R.drawable.singapore);
			_close_.setBackgroundResource(R.drawable.germany);
			_zero_ .setBackgroundResource(R.drawable.singapore);
			System.out.println("=====>123456");
		}
		else if (prefPos == 19) {
			et_name.setText(singapore);
			et_oppo.setText(germany);
			close.setBackgroundResource(R.drawable.singapore);
			zero .setBackgroundResource(R.drawable.germany);
			_close.setBackgroundResource(R.drawable.singapore);
			_zero .setBackgroundResource(R.drawable.germany);
			_close_.setBackgroundResource(R.drawable.singapore);
			_zero_ .setBackgroundResource(R.drawable.germany);
			System.out.println("=====>123456");
		}
		else if (prefPos == 16) {
			et_name.setText(korea);
			et_oppo.setText(uae);
			close.setBackgroundResource(R.drawable.korea);
			zero .setBackgroundResource(R.drawable.uae);
			_close.setBackgroundResource(R.drawable.korea);
			_zero .setBackgroundResource(R.drawable.uae);
			_close_.setBackgroundResource(R.drawable.korea);
			_zero_ .setBackgroundResource(R.drawable.uae);
			System.out.println("=====>123456");
		}
		else if (prefPos == 18) {
			// Code 18 sets sl against brazil, so brazil is also the second side here, as it is for
			// code 7.
			et_name.setText(sl);
			et_oppo.setText(brazil);
			close.setBackgroundResource(R.drawable.silanka);
			zero .setBackgroundResource(R.drawable.brazil);
			_close.setBackgroundResource(R.drawable.silanka);
			_zero .setBackgroundResource(R.drawable.brazil);
			_close_.setBackgroundResource(R.drawable.silanka);
			_zero_ .setBackgroundResource(R.drawable.brazil);
			System.out.println("=====>123456");
		}
		else if (prefPos == 20) {
			// Code 20 is the swap of code 16, and this is the last branch of the chain.
			et_name.setText(uae);
			et_oppo.setText(korea);
			close.setBackgroundResource(R.drawable.uae);
			zero .setBackgroundResource(R.drawable.korea);
			_close.setBackgroundResource(R.drawable.uae);
			_zero .setBackgroundResource(R.drawable.korea);
			_close_.setBackgroundResource(R.drawable.uae);
			_zero_ .setBackgroundResource(R.drawable.korea);
			System.out.println("=====>123456");
		}
	}

	/**
	 * Sets only the first side in two-player mode from posFor_two, with one country per code: 1
	 * close, 2 zero, 3 ind, 4 pak, 5 africa, 6 usa, 7 uk, 8 canada, 9 aus, 10 afgha, 11 brazil, 12
	 * china, 13 france, 14 germany, 15 japan, 16 korea, 17 russia, 18 sl, 19 singapore, 20 uae, 21
	 * bangla. Each branch writes et_name and the close, _close_ and _close icons; et_oppo and the
	 * zero-side icons are not touched.
	 */
	public void two_Player() {
		// For example, posFor_two 13 sets et_name to france and the three first-side icons to the
		// france drawable, while 0 or 22 falls through every branch and keeps what one_Player set.
		if (posFor_two == 1) {
			et_name.setText(closs);
			close.setBackgroundResource(R.drawable.close);
			_close_.setBackgroundResource(R.drawable.close);
			_close.setBackgroundResource(R.drawable.close);
		}
		else if (posFor_two == 2) {
			et_name.setText(zerro);
			close.setBackgroundResource(R.drawable.zero);
			_close_.setBackgroundResource(R.drawable.zero);
			_close.setBackgroundResource(R.drawable.zero);
		}
		else if (posFor_two == 3) {
			et_name.setText(ind);
			close.setBackgroundResource(R.drawable.india);
			_close_.setBackgroundResource(R.drawable.india);
			_close.setBackgroundResource(R.drawable.india);
		}
		else if (posFor_two == 4) {
			et_name.setText(pak);
			close.setBackgroundResource(R.drawable.pakistan);
			_close_.setBackgroundResource(R.drawable.pakistan);
			_close.setBackgroundResource(R.drawable.pakistan);
		}

		else if (posFor_two == 5) {
			et_name.setText(africa);
			close.setBackgroundResource(R.drawable.africa);
			_close_.setBackgroundResource(R.drawable.africa);
			_close.setBackgroundResource(R.drawable.africa);
		}
		else if (posFor_two == 6) {
			et_name.setText(usa);
			close.setBackgroundResource(R.drawable.usa);
			_close_.setBackgroundResource(R.drawable.usa);
			_close.setBackgroundResource(R.drawable.usa);
		}
		else if (posFor_two == 7) {
			et_name.setText(uk);
			close.setBackgroundResource(R.drawable.uk);
			_close_.setBackgroundResource(R.drawable.uk);
			_close.setBackgroundResource(R.drawable.uk);
		}
		else if (posFor_two == 8) {
			et_name.setText(canada);
			close.setBackgroundResource(R.drawable.canada);
			_close_.setBackgroundResource(R.drawable.canada);
			_close.setBackgroundResource(R.drawable.canada);
		}
		else if (posFor_two == 9) {
			et_name.setText(aus);
			close.setBackgroundResource(R.drawable.australia);
			_close_.setBackgroundResource(R.drawable.australia);
			_close.setBackgroundResource(R.drawable.australia);
		}
		else if (posFor_two == 10) {
			et_name.setText(afgha);
			close.setBackgroundResource(R.drawable.afghanistan);
			_close_.setBackgroundResource(R.drawable.afghanistan);
			_close.setBackgroundResource(R.drawable.afghanistan);
		}
		else if (posFor_two == 11) {
			et_name.setText(brazil);
			close.setBackgroundResource(R.drawable.brazil);
			_close_.setBackgroundResource(R.drawable.brazil);
			_close.setBackgroundResource(R.drawable.brazil);
		}
		else if (posFor_two == 12) {
			et_name.setText(china);
			close.setBackgroundResource(R.drawable.china);
			_close_.setBackgroundResource(R.drawable.china);
			_close.setBackgroundResource(R.drawable.china);
		}

		else if (posFor_two == 13) {
			et_name.setText(france);
			close.setBackgroundResource(R.drawable.france);
			_close_.setBackgroundResource(R.drawable.france);
			_close.setBackgroundResource(R.drawable.france);
		}

		else if (posFor_two == 14) {
			et_name.setText(germany);
			close.setBackgroundResource(R.drawable.germany);
			_close_.setBackgroundResource(R.drawable.germany);
			_close.setBackgroundResource(R.drawable.germany);
		}

		else if (posFor_two == 15) {
			et_name.setText(japan);
			close.setBackgroundResource(R.drawable.japan);
			_close_.setBackgroundResource(R.drawable.japan);
			_close.setBackgroundResource(R.drawable.japan);
		}

		else if (posFor_two == 16) {
			et_name.setText(korea);
			close.setBackgroundResource(R.drawable.korea);
			_close_.setBackgroundResource(R.drawable.korea);
			_close.setBackgroundResource(R.drawable.korea);
		}

		else if (posFor_two == 17) {
			et_name.setText(russia);
			close.setBackgroundResource(R.drawable.russia);
			_close_.setBackgroundResource(R.drawable.russia);
			_close.setBackgroundResource(R.drawable.russia);
		}

		else if (posFor_two == 18) {
			et_name.setText(sl);
			close.setBackgroundResource(R.drawable.silanka);
			_close_.setBackgroundResource(R.drawable.silanka);
			_close.setBackgroundResource(R.drawable.silanka);
		}


		else if (posFor_two == 19) {
			et_name.setText(singapore);
			close.setBackgroundResource(R.drawable.singapore);
			_close_.setBackgroundResource(R.drawable.singapore);
			_close.setBackgroundResource(R.drawable.singapore);
		}

		else if (posFor_two == 20) {
			et_name.setText(uae);
			close.setBackgroundResource(R.drawable.uae);
			_close_.setBackgroundResource(R.drawable.uae);
			_close.setBackgroundResource(R.drawable.uae);
		}
		else if (posFor_two == 21) {
			et_name.setText(bangla);
			close.setBackgroundResource(R.drawable.bagladesh);
			_close_.setBackgroundResource(R.drawable.bagladesh);
			_close.setBackgroundResource(R.drawable.bagladesh);
		}
	}

	/**
	 * Two-player mode, second side only: posFor_second in 1..21 sets et_oppo and the three
	 * zero-side icons, using the same code to country table as two_Player.
	 */
	public void two_Player_second() {
		// Codes match two_Player one to one, and nothing here compares the two positions, so
		// giving both sides the same code shows the same country on both; for example, posFor_two
		// 6 and posFor_second 6 both show usa.
		if (posFor_second == 1) {
			et_oppo.setText(closs);
			zero.setBackgroundResource(R.drawable.close);
			_zero.setBackgroundResource(R.drawable.close);
			_zero_.setBackgroundResource(R.drawable.close);
		}

		else if (posFor_second == 2) {
			et_oppo.setText(zerro);
			zero.setBackgroundResource(R.drawable.zero);
			_zero.setBackgroundResource(R.drawable.zero);
			_zero_.setBackgroundResource(R.drawable.zero);
		}
		else if (posFor_second == 3) {
			et_oppo.setText(ind);
			zero.setBackgroundResource(R.drawable.india);
			_zero.setBackgroundResource(R.drawable.india);
			_zero_.setBackgroundResource(R.drawable.india);
		}

		else if (posFor_second == 4) {
			et_oppo.setText(pak);
			zero.setBackgroundResource(R.drawable.pakistan);
			_zero.setBackgroundResource(R.drawable.pakistan);
			_zero_.setBackgroundResource(R.drawable.pakistan);
		}
		else if (posFor_second == 5) {
			et_oppo.setText(africa);
			zero.setBackgroundResource(R.drawable.africa);
			_zero.setBackgroundResource(R.drawable.africa);
			_zero_.setBackgroundResource(R.drawable.africa);
		}

		else if (posFor_second == 6) {
			et_oppo.setText(usa);
			zero.setBackgroundResource(R.drawable.usa);
			_zero.setBackgroundResource(R.drawable.usa);
			_zero_.setBackgroundResource(R.drawable.usa);
		}

		else if (posFor_second == 7) {
			et_oppo.setText(uk);
			zero.setBackgroundResource(R.drawable.uk);
			_zero.setBackgroundResource(R.drawable.uk);
			_zero_.setBackgroundResource(R.drawable.uk);
		}
		else if (posFor_second == 8) {
			et_oppo.setText(canada);
			zero.setBackgroundResource(R.drawable.canada);
			_zero.setBackgroundResource(R.drawable.canada);
			_zero_.setBackgroundResource(R.drawable.canada);
		}
		else if (posFor_second == 9) {
			et_oppo.setText(aus);
			zero.setBackgroundResource(R.drawable.australia);
			_zero.setBackgroundResource(R.drawable.australia);
			_zero_.setBackgroundResource(R.drawable.australia);
		}
		else if (posFor_second == 10) {
			et_oppo.setText(afgha);
			zero.setBackgroundResource(R.drawable.afghanistan);
			_zero.setBackgroundResource(R.drawable.afghanistan);
			_zero_.setBackgroundResource(R.drawable.afghanistan);
		}
		else if (posFor_second == 11) {
			et_oppo.setText(brazil);
			zero.setBackgroundResource(R.drawable.brazil);
			_zero.setBackgroundResource(R.drawable.brazil);
			_zero_.setBackgroundResource(R.drawable.brazil);
		}

		else if (posFor_second == 12) {
			et_oppo.setText(china);
			zero.setBackgroundResource(R.drawable.china);
			_zero.setBackgroundResource(R.drawable.china);
			_zero_.setBackgroundResource(R.drawable.china);
		}

		else if (posFor_second == 13) {
			et_oppo.setText(france);
			zero.setBackgroundResource(R.drawable.france);
			_zero.setBackgroundResource(R.drawable.france);
			_zero_.setBackgroundResource(R.drawable.france);
		}
		else if (posFor_second == 14) {
			et_oppo.setText(germany);
			zero.setBackgroundResource(R.drawable.germany);
			_zero.setBackgroundResource(R.drawable.germany);
			_zero_.setBackgroundResource(R.drawable.germany);
		}
		else if (posFor_second == 15) {
			et_oppo.setText(japan);
			zero.setBackgroundResource(R.drawable.japan);
			_zero.setBackgroundResource(R.drawable.japan);
			_zero_.setBackgroundResource(R.drawable.japan);
		}
		else if (posFor_second == 16) {
			et_oppo.setText(korea);
			zero.setBackgroundResource(R.drawable.korea);
			_zero.setBackgroundResource(R.drawable.korea);
			_zero_.setBackgroundResource(R.drawable.korea);
		}

		else if (posFor_second == 17) {
			et_oppo.setText(russia);
			zero.setBackgroundResource(R.drawable.russia);
			_zero.setBackgroundResource(R.drawable.russia);
			_zero_.setBackgroundResource(R.drawable.russia);
		}

		else if (posFor_second == 18) {
			et_oppo.setText(sl);
			zero.setBackgroundResource(R.drawable.silanka);
			_zero.setBackgroundResource(R.drawable.silanka);
			_zero_.setBackgroundResource(R.drawable.silanka);
		}

		else if (posFor_second == 19) {
			et_oppo.setText(singapore);
			zero.setBackgroundResource(R.drawable.singapore);
			_zero.setBackgroundResource(R.drawable.singapore);
			_zero_.setBackgroundResource(R.drawable.singapore);
		}
		else if (posFor_second == 20) {
			et_oppo.setText(uae);
			zero.setBackgroundResource(R.drawable.uae);
			_zero.setBackgroundResource(R.drawable.uae);
			_zero_.setBackgroundResource(R.drawable.uae);
		}
		else if (posFor_second == 21) {
			et_oppo.setText(bangla);
			zero.setBackgroundResource(R.drawable.bagladesh);
			_zero.setBackgroundResource(R.drawable.bagladesh);
			_zero_.setBackgroundResource(R.drawable.bagladesh);
		}
	}


	/**
	 * Back does not call the superclass method. It opens the flag screen for the current mode,
	 * Activity_Flag_TwoPlayer when from is true and Activity_Flag otherwise, and finishes this
	 * screen so it does not stay below the new one.
	 */
	@Override
	public void onBackPressed() 
	{
		if (from) {
			Intent i = new Intent(getApplicationContext(), Activity_Flag_TwoPlayer.class);
			startActivity(i);
		}
		else {
			Intent i = new Intent(getApplicationContext(), Activity_Flag.class);
			startActivity(i);
		}
		finish();
	}
}
