/*
 * Shows 21 selectable markers and flags in a grid and, from the start button, passes their names
 * on to Activity_Name. Name_list and images are parallel arrays, both given to Flag_Adapter, so
 * index i names the drawable at index i. On each creation the screen reads the stored game state
 * from PreferenceManager and writes zero back to each counter it finds nonzero, so a new round
 * begins from a cleared state. The start button needs a stored start value of 1. Home returns to
 * Activity_Second, and refresh clears the selection and redraws the grid.
 */
package com.evvitro.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Activity_Flag extends Activity {
    GridView grid;
    Flag_Adapter adapter;
    /**
     * Order matters: entry i labels images[i], and the start button reads entries by index, so
     * inserting an entry shifts every extra after it.
     */
    public static String[] Name_list = new String[]{
            "Cross", "Zero",
            "India", "Pakistan",
            "Africa",
            "USA",
            "Uk", "Canada",
            "Australia",
            "Afghanistan", "Brazil",
            "China", "France",
            "Germany", "Japan", "Korea", "Russia",
            "SriLanka", "Singapore", "UAE", "Bangladesh"


    };
    /**
     * Must keep the same length and order as Name_list; both hold 21 entries.
     */
    public static int[] images = {R.drawable.close, R.drawable.zero, R.drawable.india,
            R.drawable.pakistan, R.drawable.africa, R.drawable.usa, R.drawable.uk,
            R.drawable.canada, R.drawable.australia, R.drawable.afghanistan, R.drawable.brazil, R.drawable.china,
            R.drawable.france, R.drawable.germany, R.drawable.japan, R.drawable.korea, R.drawable.russia, R.drawable.silanka,
            R.drawable.singapore, R.drawable.uae, R.drawable.bagladesh
    };
    TextView game_start;
    ImageView refresh, start, home;
    Boolean store;
    int getsel,startt;
    int prefPos;
    /**
     * The value written by each integer reset in onCreate and in refresh.
     */
    int zero = 0;
    int maintainvar;
    int startTwo_player,second;
    int selectFor_two,single_pos,two_pos;
    int winn_score,txt,maintainvar_forSingle;
    SoundManager mSoundManager;
    Context mcContext;
    Typeface mtTypeface;
    ArrayList name;
    /**
     * Stored by the start button. Any nonzero value makes the next onCreate clear it, so a stored
     * 2 marks that start was pressed since the last creation.
     */
    int singlePlayerMarker = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flag);
        mtTypeface = Typeface.createFromAsset(getAssets(), "ProximaNovaSoft-Bold.otf");
        mSoundManager = new SoundManager(getApplicationContext());
        grid = (GridView) findViewById(R.id.grid);
        start = (ImageView) findViewById(R.id.g_start);
        refresh = (ImageView) findViewById(R.id.refresh);
        home = (ImageView)findViewById(R.id.btn_home);
        game_start= (TextView) findViewById(R.id.game_start);
        game_start.setTypeface(mtTypeface);

adapter = new Flag_Adapter(this, Name_list, images);
        grid.setAdapter(adapter);
        store = PreferenceManager.getbool();
        // prefPos and single_pos both come from getPosition; the position reset below is keyed on
        // prefPos.
        prefPos = PreferenceManager.getPosition();
      System.out.println("========>"+prefPos);
        getsel = PreferenceManager.getSelect();
        startt = PreferenceManager.getStart();
        txt = PreferenceManager.gettxt();
        System.out.println("zero ======>"+txt);
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        selectFor_two = PreferenceManager.getSelectFor_TwoPlayer();
        winn_score = PreferenceManager.getWins();
        txt = PreferenceManager.gettxt();
        single_pos = PreferenceManager.getPosition();
        two_pos = PreferenceManager.getPositionFor_TwoPlayer();
        second = PreferenceManager.getPositionFor_Second();
        startTwo_player = PreferenceManager.getStarttwoplayer();
        maintainvar = PreferenceManager.getbool_maintainvar();
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        // Clears the marker left by an earlier start press: a stored 2 becomes 0 and the
        // single-player flag becomes false.
        if (maintainvar_forSingle != 0) {

            PreferenceManager.putbool_maintainvarFor_singlePlayer(zero);
            PreferenceManager.putboolFor_singlePlayer(false);
        }
        // A read flag is either false or true, so this writes false each time the screen is
        // created.
        if (store == false || store == true) {
                PreferenceManager.putbool(false);

        }

        if (getsel != 0) {
            PreferenceManager.putSelect(zero);

        }
        // A nonzero position means a round was played, so both win counters, all three positions
        // and the two-player start value go back to zero together.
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
        // Repeats the reset above using the value read before it, so both blocks run under the
        // same condition.
        if (maintainvar_forSingle != 0) {

            PreferenceManager.putbool_maintainvarFor_singlePlayer(zero);
            PreferenceManager.putboolFor_singlePlayer(false);
        }
        if (store == false || store == true) {
            PreferenceManager.putbool(false);

        }
        if (startTwo_player != 0) {
            PreferenceManager.putStarttwoplayer(zero);

        }
        // Clearing the two-player selection also clears txt and the two-player position, so
        // neither outlives the selection.
        if (selectFor_two != 0) {
            PreferenceManager.putSelectFor_TwoPlayer(zero);
            PreferenceManager.puttxt(zero);
            PreferenceManager.putPositionFor_TwoPlayer(zero);
        }
        // A nonzero win count clears both win counters and the position; the position may already
        // have been zeroed by the prefPos branch with the same value.
        if (winn_score != 0) {
            PreferenceManager.putWins(zero);
            PreferenceManager.putWins1(zero);
            PreferenceManager.putPosition(zero);
        }
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSoundManager.Button_click();
                startt = PreferenceManager.getStart();
                // This is written before the start test, so even a refused start leaves the marker
                // for the next onCreate to clear.
                PreferenceManager.putbool_maintainvarFor_singlePlayer(singlePlayerMarker);
                // Start only proceeds when a selection has stored 1; a refresh resets the
                // selection value through putSelect and this one through putStart.
                if (startt == 1) {

// Each extra key pairs with one name. The uk and austarlia keys carry literal strings instead of
// Name_list[6] and Name_list[8], so edits to those array entries do not reach the next screen.
Intent i=new Intent(getApplicationContext(),Activity_Name.class);
                    i.putExtra("close",Name_list[0]);
                    i.putExtra("zero",Name_list[1]);
                    i.putExtra("India",Name_list[2]);
                    i.putExtra("Pakistan",Name_list[3]);
                    i.putExtra("africa",Name_list[4]);
                    i.putExtra("usa",Name_list[5]);
                    i.putExtra("uk","UK");
                    i.putExtra("canada",Name_list[7]);
                    i.putExtra("austarlia","Austarlia");
                    i.putExtra("afghanistan",Name_list[9]);
                    i.putExtra("brazil",Name_list[10]);
                    i.putExtra("china",Name_list[11]);
                    i.putExtra("france",Name_list[12]);
                    i.putExtra("germany",Name_list[13]);
                    i.putExtra("japan",Name_list[14]);
                    i.putExtra("korea",Name_list[15]);
                    i.putExtra("russia",Name_list[16]);
                    i.putExtra("sriLanka",Name_list[17]);
                    i.putExtra("singapore",Name_list[18]);
                    i.putExtra("uae",Name_list[19]);
                    i.putExtra("bangladesh",Name_list[20]);
                    startActivity(i);
                    // Finishing takes this grid off the back stack, so going back from
                    // Activity_Name does not land here.
                    finish();

                } else {
                    Toast st = Toast.makeText(getApplicationContext(),
                            "Please select atleast one item !", Toast.LENGTH_SHORT);
                    st.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 30);
                    st.show();
                }
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSoundManager.Button_click();
                Intent i = new Intent(getApplicationContext(), Activity_Second.class);
                // If Activity_Second is already in the task, the activities above it are cleared.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSoundManager.Button_click();
                // With both values back at zero, start shows the toast until a new selection
                // stores 1.
                PreferenceManager.putSelect(zero);
                PreferenceManager.putStart(zero);
                // Setting the same adapter again makes the GridView drop and rebuild its item
                // views, which clears any selection they show.
                grid.setAdapter(adapter);
            }
        });
    }



    /**
     * Back only closes this screen; unlike home, it does not open Activity_Second.
     */
    @Override
    public void onBackPressed() {

        finish();

    }

    public void Apply_conditions() {

    }
}
