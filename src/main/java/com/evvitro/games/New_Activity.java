/*
 * Runs one tic-tac-toe board, either one player against the computer or two players sharing the
 * device, chosen by the boolean "gameType" extra. onCreate reads stored piece choices, side-swap
 * flags and win totals from PreferenceManager, fills in the names, scores and piece images, builds
 * the nine-cell board and calls startNewGame. Each cell's ButtonClickListener records a move in
 * TicTacToeGame through setMove or its mirrored twin setMove1, then asks the model for a result.
 * When a game ends, the listener updates and stores a counter, shows a win or tie panel after a
 * delay and then restarts the board. A native ad at start, an interstitial after each finished
 * game and a rating dialog all hang off this cycle.
 */
package com.evvitro.games;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Random;

/**
 * Activity that holds both the board UI and the game flow. The fields below are shared by
 * onCreate, startNewGame, the move painters and the click listener. All of these run on the main
 * thread; the Handlers created in click callbacks bind to that thread's looper, so their delayed
 * runnables do too.
 */
public class New_Activity extends Activity {
    /**
     * Board model; assigned near the end of onCreate, then cleared (not replaced) by every
     * startNewGame.
     */
    private TicTacToeGame mGame;
    /**
     * Refresh image wired in addListenerOnButton; it restarts the board in the current mode.
     */
    private ImageView mNewGame;
    /**
     * Nine cells, index 0 at top-left to 8 at bottom-right, row by row. The index is the location
     * passed to TicTacToeGame.setMove and held by each ButtonClickListener; a cell is disabled
     * once played.
     */
    private ImageView[] mBoardButtons;
    private int mTieCounter = 0;
    /**
     * Flipped by every startNewGame. In single player, true on entry means the human taps first in
     * this game, and false means the computer places its '0' right away.
     */
    private boolean mPlayerOneFirst = true;
    /**
     * Mode of the running board, copied from the startNewGame argument so the refresh button, the
     * menu and the delayed restarts keep the same mode.
     */
    private boolean mIsSinglePlayer = false;
    /**
     * Two-player turn flag: true means the next tap places 'X'. It flips after every move that
     * leaves the game open. After a win it is forced so the losing side opens the next game. A tie
     * leaves it as is, so the player who made the last move opens the next board.
     */
    private boolean mIsPlayerOneTurn = true;
    private int mPlayerOneCounter, mPlayerTwoCounter;
    /**
     * Button_click is used for UI buttons, Click for placed pieces, and Win and Tie for results.
     */
    SoundManager mSoundManager;
    /**
     * Set true as soon as a result is known, so taps are ignored during the panel delays; only
     * startNewGame sets it back to false.
     */
    private boolean mGameOver = false;
    /**
     * score and score1 are the stored two-player totals for results 2 and 3+. fwin and swin are
     * the same split for single player. pos is the single-player piece choice; pos1 and pos2 are
     * the choices of the first and second player. gameCount is the stored number of finished
     * games.
     */
    int score, score1, pos, pos1, pos2, swin, fwin, gameCount;
    /**
     * store swaps the header names and the announced winner in two-player mode. single_store,
     * together with maintainvar_forSingle == 2, does the same in single player and also sends
     * every move to setMove1.
     */
    Boolean store, single_store;
    /**
     * Stored markers checked together with the swap flags: onCreate tests maintainvar against 1
     * and maintainvar_forSingle against 2.
     */
    int maintainvar, maintainvar_forSingle;
    /**
     * Header labels for both sides, the winner line inside the win panel, and the tie texts; all
     * get the bold asset font in onCreate.
     */
    TextView fplayer_name, splayer_name, winner_name, wins, tie, fplayer_score,
            tie1, splayer_score;
    String f_name, s_name;
    /**
     * Container that receives the native ad view built in onCreate.
     */
    FrameLayout frameLayout;
    NativeExpressAdView nativeExpressAdView;
    /**
     * first to sixth (with left and right below) are the eight winning-line overlays; a win shows
     * one of them and the 3000 ms restart hides all of them. main_win/rel_win and main_tie/rel_tie
     * are the win and tie panels.
     */
    RelativeLayout first, second, third, forth, fifth, sixth, rel_tie, main_win, rel_win, main_tie;
    /**
     * firstplayer_id and secondplayer_id show each side's piece image next to the header; home
     * leaves the board.
     */
    ImageView right, left, firstplayer_id, secondplayer_id, home;
    /**
     * Pop animation loaded from R.anim.pop_out and replayed on the win or tie panel each time it
     * appears.
     */
    Animation zoom_in;
    Typeface typeface;
    /**
     * Created anew by firsttimeloadad for every finished game; its listener shows it once loaded.
     */
    private InterstitialAd interstitialAds;
    int counter = 0;
    /**
     * Ad unit ids for the native banner. One is picked at random; with a single entry, nextInt(1)
     * always yields index 0.
     */
    String[] strings = {"ca-app-pub-0000000000000000/0000000000"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_oneplayer);

        // true starts single player against the computer and false starts two players. The same
        // value later picks which totals the score labels show, and it becomes the mode passed to
        // startNewGame.
        boolean gameType = getIntent().getExtras().getBoolean("gameType");

        // Font loaded once from assets and applied to every header and panel text further down.
        typeface = Typeface.createFromAsset(getAssets(), "ProximaNovaSoft-Bold.otf");

        // Created before any listener is attached, so clicks, moves and results always have a
        // sound manager.
        mSoundManager = new SoundManager(getApplicationContext());

        // Piece choices and totals are read once here. Later result handling re-reads the stored
        // totals, bumps them and refreshes these copies.
        pos = PreferenceManager.getPosition();
        pos1 = PreferenceManager.getPositionFor_TwoPlayer();
        pos2 = PreferenceManager.getPositionFor_Second();
        store = PreferenceManager.getbool();

        fwin = PreferenceManager.getfwin();
        swin = PreferenceManager.getswin();
        score = PreferenceManager.getWins();
        score1 = PreferenceManager.getWins1();

        // Swap markers and flags read here decide the header order below and, for single player,
        // which painter every move uses.
        maintainvar = PreferenceManager.getbool_maintainvar();
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        single_store = PreferenceManager.getboolFor_singlePlayer();
        Intent i = getIntent();

        // Display names from the launching intent. "name" goes to the first side and "oppo" to the
        // second unless a swap flag reverses them.
        f_name = i.getStringExtra("name");
        s_name = i.getStringExtra("oppo");

        fplayer_name = (TextView) findViewById(R.id.firstplayer_name);
        splayer_name = (TextView) findViewById(R.id.secondplayer_name);
        frameLayout = (FrameLayout) findViewById(R.id.fram);
        winner_name = (TextView) findViewById(R.id.winnner_name);
        wins = (TextView) findViewById(R.id.win);
        tie = (TextView) findViewById(R.id.tie);
        tie1 = (TextView) findViewById(R.id.tie1);
        firstplayer_id = (ImageView) findViewById(R.id.firstplayer_id);
        secondplayer_id = (ImageView) findViewById(R.id.secondplayer_id);

        // ============== AdMob =====================


        home = (ImageView) findViewById(R.id.home_btn);

        Random random = new Random();

        // The logged id comes from its own nextInt call; with one entry it matches the id chosen
        // below.
        Log.d("TAG", "ViewHolderAdMob: " + strings[random.nextInt(strings.length)]);


        // Builds a full-width native ad 100 dp high inside frameLayout and requests it. Any
        // exception is swallowed, so the board still starts without the ad.
        try {
            nativeExpressAdView = new NativeExpressAdView(getApplicationContext());
            nativeExpressAdView.setAdUnitId(strings[random.nextInt(strings.length)]);
            nativeExpressAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 100));
            frameLayout.addView(nativeExpressAdView);
            nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }

        // Home returns to Activity_Second. FLAG_ACTIVITY_CLEAR_TOP removes activities above an
        // existing instance of it in the task, and finish() ends this board.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSoundManager.Button_click();
                Intent i = new Intent(getApplicationContext(), Activity_Second.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();


            }
        });


        fplayer_score = (TextView) findViewById(R.id.f_win);
        splayer_score = (TextView) findViewById(R.id.s_win);
        left = (ImageView) findViewById(R.id.ss);
        right = (ImageView) findViewById(R.id.right_ss);
        first = (RelativeLayout) findViewById(R.id.first_line);
        second = (RelativeLayout) findViewById(R.id.second_line);
        third = (RelativeLayout) findViewById(R.id.third_line);
        forth = (RelativeLayout) findViewById(R.id.forth_line);
        fifth = (RelativeLayout) findViewById(R.id.fifth_line);
        sixth = (RelativeLayout) findViewById(R.id.sixth_line);


        // Header order. With maintainvar 1, store true puts "oppo" and swin first, and store false
        // keeps "name" and fwin first. With maintainvar_forSingle 2, single_store chooses the same
        // two orders. If no branch matches, the labels keep their layout text.
        if (store == true && maintainvar == 1) {
            fplayer_name.setText(s_name + " : ");
            splayer_name.setText(f_name + " : ");
            fplayer_score.setText("" + swin);
            splayer_score.setText("" + fwin);
            System.out.println("========> 1");
        } else if (store == false && maintainvar == 1) {
            fplayer_name.setText(f_name + " : ");
            splayer_name.setText(s_name + " : ");
            fplayer_score.setText("" + fwin);
            splayer_score.setText("" + swin);
            System.out.println("========> 2");
        } else if (maintainvar_forSingle == 2 && single_store == true) {
            fplayer_name.setText(s_name + " : ");
            splayer_name.setText(f_name + " : ");
            fplayer_score.setText("" + swin);
            splayer_score.setText("" + fwin);
            change_Image_position();
            System.out.println("========> 4");
        } else if (maintainvar_forSingle == 2 && single_store == false) {
            fplayer_name.setText(f_name + " : ");
            splayer_name.setText(s_name + " : ");
            fplayer_score.setText("" + fwin);
            splayer_score.setText("" + swin);
            System.out.println("========> 3");
        }

        // Sets both side images from the single-player choice pos, using the same pairs setMove
        // paints.
        ImagesId();
        main_win = (RelativeLayout) findViewById(R.id.main_win);
        rel_win = (RelativeLayout) findViewById(R.id.win_rel);
        main_tie = (RelativeLayout) findViewById(R.id.main_tie);

        rel_tie = (RelativeLayout) findViewById(R.id.tie_rel);

        // Score text by mode, written after the header branches, so these are the values the score
        // labels end with. Single player shows fwin/swin. Two player shows score/score1 and
        // replaces the side images with each player's own choice from f_player and s_player.
        if (gameType == true) {
            fplayer_score.setText("" + fwin);
            splayer_score.setText("" + swin);
        } else {
            fplayer_score.setText("" + score);
            splayer_score.setText("" + score1);

            f_player();
            s_player();
        }

        // Loaded once and reused for every win and tie panel.
        zoom_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_out);

        winner_name.setTypeface(typeface);
        wins.setTypeface(typeface);
        fplayer_score.setTypeface(typeface);
        fplayer_name.setTypeface(typeface);
        splayer_score.setTypeface(typeface);
        splayer_name.setTypeface(typeface);
        tie.setTypeface(typeface);
        tie1.setTypeface(typeface);

        // Sized by getBOARD_SIZE(). The nine assignments fill indexes 0 to 8 in reading order,
        // which is the location numbering the model and the listeners use.
        mBoardButtons = new ImageView[mGame.getBOARD_SIZE()];
        mBoardButtons[0] = (ImageView) findViewById(R.id.top_left1);
        mBoardButtons[1] = (ImageView) findViewById(R.id.top_center1);
        mBoardButtons[2] = (ImageView) findViewById(R.id.top_right1);
        mBoardButtons[3] = (ImageView) findViewById(R.id.mid_left1);
        mBoardButtons[4] = (ImageView) findViewById(R.id.mid_center1);
        mBoardButtons[5] = (ImageView) findViewById(R.id.mid_right1);
        mBoardButtons[6] = (ImageView) findViewById(R.id.bottom_left1);
        mBoardButtons[7] = (ImageView) findViewById(R.id.bottom_center1);
        mBoardButtons[8] = (ImageView) findViewById(R.id.bottom_right1);

        // Wired before the first game starts, so refresh works right away.
        addListenerOnButton();

        // The model must exist before startNewGame, which clears it and may ask it for the
        // computer's opening move.
        mGame = new TicTacToeGame();
        startNewGame(gameType);
    }

    // Add new games button
    public void addListenerOnButton() {

        // Restarting from here keeps the current mode. The unfinished board is dropped and no
        // counter changes, since startNewGame touches only the board and the opener flags.
        mNewGame = (ImageView) findViewById(R.id.refresh);
        mNewGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mSoundManager.Button_click();
                startNewGame(mIsSinglePlayer);
            }

        });
    }

    // options menu for menu button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so ids not listed here are also reported as handled.
        switch (item.getItemId()) {
            case R.id.newGame:
                startNewGame(mIsSinglePlayer);
                break;
            case R.id.exitGame:
                finish();
                break;
        }
        return true;
    }

    // Initialize the board
    private void startNewGame(boolean singlePlayer) {

        // Rating dialog gate: the dialog opens only when getRate() is not 2 (not rated), getcancle()
        // is not 1 (not cancelled) and the stored gameCount is exactly 2. Example: 0, 0 and 2 show
        // it; with a count of 1 or 3 it stays closed.
        int rate = PreferenceManager.getRate();
        int cancle = PreferenceManager.getcancle();
        gameCount = PreferenceManager.getgameCount();
        counter++;

        if (rate != 2 && cancle != 1) {
            if (gameCount == 2) {
                displayDialogue();
            }
        }
        System.out.println("==========> counter" + gameCount);


        // Stored first, because the click listener, refresh and delayed restarts all read
        // mIsSinglePlayer.
        mIsSinglePlayer = singlePlayer;
        mGame.clearBoard();

        // Reset all buttons
        for (int i = 0; i < mBoardButtons.length; i++) {
            mBoardButtons[i].setEnabled(true);
            mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
            mBoardButtons[i]
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.border));
        }

        // Alternate who moves first; in single player the computer opens
        // every other game.
        if (mIsSinglePlayer) {
            // Single player alternates who opens. The first game after onCreate finds true, flips
            // it and lets the human tap. The next finds false, places the computer's '0' at once
            // and flips back. Example: games 1, 3 and 5 open with the human; games 2 and 4 with
            // the computer.
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                int move = mGame.getComputerMove();
                // The opening computer move uses the same swap test as later moves, so its image
                // matches the rest of that game.
                if (maintainvar_forSingle == 2 && single_store == true) {
                    setMove1('0', move);
                } else {
                    setMove('0', move);
                }

                mPlayerOneFirst = true;
            }
        } else {
            // In two player the flag only flips; the opener there is decided by mIsPlayerOneTurn,
            // which startNewGame leaves as the last result set it.
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                mPlayerOneFirst = true;
            }
        }
        // Cleared after the board is reset, so taps count only once the new game is ready.
        mGameOver = false;
    }

    // Places a move on the board and shows the image of the player who made it
    private void setMove(char playerr, int locationn) {
        // Records the move in the model, locks the cell and paints the piece. 'X' and '0' (digit
        // zero) are the two piece characters handed to TicTacToeGame. pos is checked first for
        // every value 1 to 21. So the pos1 branches (for 'X') and pos2 branches (for '0') are
        // reached only when pos is outside 1..21. If nothing matches, the move is still recorded
        // and the cell disabled, but it keeps the empty border image.
        mGame.setMove(playerr, locationn);
        mBoardButtons[locationn].setEnabled(false);
        // Each pos value pairs two images, one for 'X' and one for '0'. Example: pos 3 paints 'X'
        // with india and '0' with pakistan, while pos 4 reverses that pair.
        if (playerr == 'X' && pos == 1) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.close));
        } else if (playerr == '0' && pos == 1) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.zero));
        } else if (playerr == 'X' && pos == 2) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.zero));
        } else if (playerr == '0' && pos == 2) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.close));
        } else if (playerr == 'X' && pos == 3) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.india));
        } else if (playerr == '0' && pos == 3) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.pakistan));
        } else if (playerr == 'X' && pos == 4) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.pakistan));
        } else if (playerr == '0' && pos == 4) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.india));
        } else if (playerr == 'X' && pos == 5) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.africa));

        } else if (playerr == '0' && pos == 5) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.canada));
        } else if (playerr == 'X' && pos == 6) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.usa));
        } else if (playerr == '0' && pos == 6) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.china));
        } else if (playerr == 'X' && pos == 7) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uk));
        } else if (playerr == '0' && pos == 7) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.brazil));
        } else if (playerr == 'X' && pos == 8) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.canada));
        } else if (playerr == '0' && pos == 8) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.africa));
        } else if (playerr == 'X' && pos == 9) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.australia));
        } else if (playerr == '0' && pos == 9) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.japan));
        } else if (playerr == 'X' && pos == 10) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.afghanistan));
        } else if (playerr == '0' && pos == 10) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bagladesh));
        } else if (playerr == 'X' && pos == 11) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.brazil));
        } else if (playerr == '0' && pos == 11) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uk));
        } else if (playerr == 'X' && pos == 12) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.china));
        } else if (playerr == '0' && pos == 12) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.usa));
        } else if (playerr == 'X' && pos == 13) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.france));
        } else if (playerr == '0' && pos == 13) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.russia));
        } else if (playerr == 'X' && pos == 14) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.germany));
        } else if (playerr == '0' && pos == 14) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.singapore));
        } else if (playerr == 'X' && pos == 15) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.japan));
        } else if (playerr == '0' && pos == 15) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.australia));
        } else if (playerr == 'X' && pos == 16) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.korea));
        } else if (playerr == '0' && pos == 16) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uae));
        } else if (playerr == 'X' && pos == 17) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.russia));
        } else if (playerr == '0' && pos == 17) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.france));
        } else if (playerr == 'X' && pos == 18) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.silanka));
        } else if (playerr == '0' && pos == 18) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.brazil));
        } else if (playerr == 'X' && pos == 19) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.singapore));
        } else if (playerr == '0' && pos == 19) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.germany));
        } else if (playerr == 'X' && pos == 20) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uae));
        } else if (playerr == '0' && pos == 20) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.korea));
        } else if (playerr == 'X' && pos == 21) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bagladesh));
        } else if (playerr == '0' && pos == 21) {
            mSoundManager.Click();

            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.afghanistan));
        } else if (playerr == 'X' && pos1 == 1) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.close));
        } else if (playerr == 'X' && pos1 == 2) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.zero));
        } else if (playerr == 'X' && pos1 == 3) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.india));
        } else if (playerr == 'X' && pos1 == 4) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.pakistan));
        } else if (playerr == 'X' && pos1 == 5) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.africa));
        } else if (playerr == 'X' && pos1 == 6) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.usa));
        } else if (playerr == 'X' && pos1 == 7) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uk));
        } else if (playerr == 'X' && pos1 == 8) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.canada));
        } else if (playerr == 'X' && pos1 == 9) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.australia));
        } else if (playerr == 'X' && pos1 == 10) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.afghanistan));
        } else if (playerr == 'X' && pos1 == 11) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.brazil));
        } else if (playerr == 'X' && pos1 == 12) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.china));
        } else if (playerr == 'X' && pos1 == 13) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.france));
        } else if (playerr == 'X' && pos1 == 14) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.germany));
        } else if (playerr == 'X' && pos1 == 15) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.japan));
        } else if (playerr == 'X' && pos1 == 16) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.korea));
        } else if (playerr == 'X' && pos1 == 17) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.russia));
        } else if (playerr == 'X' && pos1 == 18) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.silanka));
        } else if (playerr == 'X' && pos1 == 19) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.singapore));
        } else if (playerr == 'X' && pos1 == 20) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uae));
        } else if (playerr == 'X' && pos1 == 21) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bagladesh));
        } else if (playerr == '0' && pos2 == 1) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.close));
        } else if (playerr == '0' && pos2 == 2) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.zero));
        } else if (playerr == '0' && pos2 == 3) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.india));
        } else if (playerr == '0' && pos2 == 4) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.pakistan));
        } else if (playerr == '0' && pos2 == 5) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.africa));
        } else if (playerr == '0' && pos2 == 6) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.usa));
        } else if (playerr == '0' && pos2 == 7) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uk));
        } else if (playerr == '0' && pos2 == 8) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.canada));
        } else if (playerr == '0' && pos2 == 9) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.australia));
        } else if (playerr == '0' && pos2 == 10) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.afghanistan));
        } else if (playerr == '0' && pos2 == 11) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.brazil));
        } else if (playerr == '0' && pos2 == 12) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.china));
        } else if (playerr == '0' && pos2 == 13) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.france));
        } else if (playerr == '0' && pos2 == 14) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.germany));
        } else if (playerr == '0' && pos2 == 15) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.japan));
        } else if (playerr == '0' && pos2 == 16) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.korea));
        } else if (playerr == '0' && pos2 == 17) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.russia));
        } else if (playerr == '0' && pos2 == 18) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.silanka));
        } else if (playerr == '0' && pos2 == 19) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.singapore));
        } else if (playerr == '0' && pos2 == 20) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uae));
        } else if (playerr == '0' && pos2 == 21) {
            mSoundManager.Click();
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bagladesh));
        }
    }

    // Shows players appropriate to the user
    public void ImagesId() {
        // Sets both side images from pos: firstplayer_id gets the image setMove paints for 'X' and
        // secondplayer_id the one for '0'. Example: pos 5 shows africa first and canada second.
        // Outside 1..21 both images stay as they were.
        if (pos == 1) {
            firstplayer_id.setBackgroundResource(R.drawable.close);
            secondplayer_id.setBackgroundResource(R.drawable.zero);
        } else if (pos == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.zero);
            secondplayer_id.setBackgroundResource(R.drawable.close);
        } else if (pos == 3) {
            firstplayer_id.setBackgroundResource(R.drawable.india);
            secondplayer_id.setBackgroundResource(R.drawable.pakistan);
        } else if (pos == 4) {
            firstplayer_id.setBackgroundResource(R.drawable.pakistan);
            secondplayer_id.setBackgroundResource(R.drawable.india);
        } else if (pos == 5) {
            firstplayer_id.setBackgroundResource(R.drawable.africa);
            secondplayer_id.setBackgroundResource(R.drawable.canada);
        } else if (pos == 6) {
            firstplayer_id.setBackgroundResource(R.drawable.usa);
            secondplayer_id.setBackgroundResource(R.drawable.china);
        } else if (pos == 7) {
            firstplayer_id.setBackgroundResource(R.drawable.uk);
            secondplayer_id.setBackgroundResource(R.drawable.brazil);
        } else if (pos == 8) {
            firstplayer_id.setBackgroundResource(R.drawable.canada);
            secondplayer_id.setBackgroundResource(R.drawable.africa);
        } else if (pos == 9) {
            firstplayer_id.setBackgroundResource(R.drawable.australia);
            secondplayer_id.setBackgroundResource(R.drawable.japan);
        } else if (pos == 10) {
            firstplayer_id.setBackgroundResource(R.drawable.afghanistan);
            secondplayer_id.setBackgroundResource(R.drawable.bagladesh);
        } else if (pos == 11) {
            firstplayer_id.setBackgroundResource(R.drawable.brazil);
            secondplayer_id.setBackgroundResource(R.drawable.uk);
        } else if (pos == 12) {
            firstplayer_id.setBackgroundResource(R.drawable.china);
            secondplayer_id.setBackgroundResource(R.drawable.usa);
        } else if (pos == 13) {
            firstplayer_id.setBackgroundResource(R.drawable.france);
            secondplayer_id.setBackgroundResource(R.drawable.russia);
        } else if (pos == 14) {
            firstplayer_id.setBackgroundResource(R.drawable.germany);
            secondplayer_id.setBackgroundResource(R.drawable.singapore);
        } else if (pos == 15) {
            firstplayer_id.setBackgroundResource(R.drawable.japan);
            secondplayer_id.setBackgroundResource(R.drawable.australia);
        } else if (pos == 16) {
            firstplayer_id.setBackgroundResource(R.drawable.korea);
            secondplayer_id.setBackgroundResource(R.drawable.uae);
        } else if (pos == 17) {
            firstplayer_id.setBackgroundResource(R.drawable.russia);
            secondplayer_id.setBackgroundResource(R.drawable.france);
        } else if (pos == 18) {
            firstplayer_id.setBackgroundResource(R.drawable.silanka);
            secondplayer_id.setBackgroundResource(R.drawable.brazil);
        } else if (pos == 19) {
            firstplayer_id.setBackgroundResource(R.drawable.singapore);
            secondplayer_id.setBackgroundResource(R.drawable.germany);
        } else if (pos == 20) {
            firstplayer_id.setBackgroundResource(R.drawable.uae);
            secondplayer_id.setBackgroundResource(R.drawable.korea);
        } else if (pos == 21) {
            firstplayer_id.setBackgroundResource(R.drawable.bagladesh);
            secondplayer_id.setBackgroundResource(R.drawable.afghanistan);
        }
    }

    // Shows the players' images swapped when the user switched sides
    public void change_Image_position() {
        // Mirror of ImagesId: every pair is exchanged, matching setMove1, so the first image is
        // what setMove1 paints for 'X'. Example: pos 5 shows canada first and africa second. pos 1
        // and 2 swap regardless of maintainvar_forSingle; 3 to 21 also require it to be 2, which
        // the calling branch in onCreate has already checked.
        if (pos == 1) {
            firstplayer_id.setBackgroundResource(R.drawable.zero);
            secondplayer_id.setBackgroundResource(R.drawable.close);
        } else if (pos == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.close);
            secondplayer_id.setBackgroundResource(R.drawable.zero);
        } else if (pos == 3 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.pakistan);
            secondplayer_id.setBackgroundResource(R.drawable.india);
        } else if (pos == 4 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.india);
            secondplayer_id.setBackgroundResource(R.drawable.pakistan);
        } else if (pos == 5 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.canada);
            secondplayer_id.setBackgroundResource(R.drawable.africa);
        } else if (pos == 6 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.china);
            secondplayer_id.setBackgroundResource(R.drawable.usa);
        } else if (pos == 7 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.brazil);
            secondplayer_id.setBackgroundResource(R.drawable.uk);
        } else if (pos == 8 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.africa);
            secondplayer_id.setBackgroundResource(R.drawable.canada);
        } else if (pos == 9 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.japan);
            secondplayer_id.setBackgroundResource(R.drawable.australia);
        } else if (pos == 10 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.bagladesh);
            secondplayer_id.setBackgroundResource(R.drawable.afghanistan);
        } else if (pos == 11 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.uk);
            secondplayer_id.setBackgroundResource(R.drawable.brazil);
        } else if (pos == 12 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.usa);
            secondplayer_id.setBackgroundResource(R.drawable.china);
        } else if (pos == 13 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.russia);
            secondplayer_id.setBackgroundResource(R.drawable.france);
        } else if (pos == 14 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.singapore);
            secondplayer_id.setBackgroundResource(R.drawable.germany);
        } else if (pos == 15 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.australia);
            secondplayer_id.setBackgroundResource(R.drawable.japan);
        } else if (pos == 16 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.uae);
            secondplayer_id.setBackgroundResource(R.drawable.korea);
        } else if (pos == 17 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.france);
            secondplayer_id.setBackgroundResource(R.drawable.russia);
        } else if (pos == 18 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.brazil);
            secondplayer_id.setBackgroundResource(R.drawable.silanka);
        } else if (pos == 19 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.germany);
            secondplayer_id.setBackgroundResource(R.drawable.singapore);
        } else if (pos == 20 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.korea);
            secondplayer_id.setBackgroundResource(R.drawable.uae);
        } else if (pos == 21 && maintainvar_forSingle == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.afghanistan);
            secondplayer_id.setBackgroundResource(R.drawable.bagladesh);
        }

    }

    // Shows the first player's image in two player mode
    public void f_player() {
        // Two-player first-side image from pos1, in the same order as the pos1 fallback in
        // setMove. Example: pos1 7 shows uk here, and uk on the board when pos is outside 1..21.
        if (pos1 == 1) {
            firstplayer_id.setBackgroundResource(R.drawable.close);
        } else if (pos1 == 2) {
            firstplayer_id.setBackgroundResource(R.drawable.zero);
        } else if (pos1 == 3) {
            firstplayer_id.setBackgroundResource(R.drawable.india);
        } else if (pos1 == 4) {
            firstplayer_id.setBackgroundResource(R.drawable.pakistan);
        } else if (pos1 == 5) {
            firstplayer_id.setBackgroundResource(R.drawable.africa);
        } else if (pos1 == 6) {
            firstplayer_id.setBackgroundResource(R.drawable.usa);
        } else if (pos1 == 7) {
            firstplayer_id.setBackgroundResource(R.drawable.uk);
        } else if (pos1 == 8) {
            firstplayer_id.setBackgroundResource(R.drawable.canada);
        } else if (pos1 == 9) {
            firstplayer_id.setBackgroundResource(R.drawable.australia);
        } else if (pos1 == 10) {
            firstplayer_id.setBackgroundResource(R.drawable.afghanistan);
        } else if (pos1 == 11) {
            firstplayer_id.setBackgroundResource(R.drawable.brazil);
        } else if (pos1 == 12) {
            firstplayer_id.setBackgroundResource(R.drawable.china);
        } else if (pos1 == 13) {
            firstplayer_id.setBackgroundResource(R.drawable.france);
        } else if (pos1 == 14) {
            firstplayer_id.setBackgroundResource(R.drawable.germany);
        } else if (pos1 == 15) {
            firstplayer_id.setBackgroundResource(R.drawable.japan);
        } else if (pos1 == 16) {
            firstplayer_id.setBackgroundResource(R.drawable.korea);
        } else if (pos1 == 17) {
            firstplayer_id.setBackgroundResource(R.drawable.russia);
        } else if (pos1 == 18) {
            firstplayer_id.setBackgroundResource(R.drawable.silanka);
        } else if (pos1 == 19) {
            firstplayer_id.setBackgroundResource(R.drawable.singapore);
        } else if (pos1 == 20) {
            firstplayer_id.setBackgroundResource(R.drawable.uae);
        } else if (pos1 == 21) {
            firstplayer_id.setBackgroundResource(R.drawable.bagladesh);
        }
    }

    // Shows the second player's image in two player mode
    public void s_player() {
        // Two-player second-side image from pos2, in the same order as the pos2 fallback for '0'
        // in setMove. Example: pos2 18 shows silanka in both places.
        if (pos2 == 1) {
            secondplayer_id.setBackgroundResource(R.drawable.close);
        } else if (pos2 == 2) {
            secondplayer_id.setBackgroundResource(R.drawable.zero);
        } else if (pos2 == 3) {
            secondplayer_id.setBackgroundResource(R.drawable.india);
        } else if (pos2 == 4) {
            secondplayer_id.setBackgroundResource(R.drawable.pakistan);
        } else if (pos2 == 5) {
            secondplayer_id.setBackgroundResource(R.drawable.africa);
        } else if (pos2 == 6) {
            secondplayer_id.setBackgroundResource(R.drawable.usa);
        } else if (pos2 == 7) {
            secondplayer_id.setBackgroundResource(R.drawable.uk);
        } else if (pos2 == 8) {
            secondplayer_id.setBackgroundResource(R.drawable.canada);
        } else if (pos2 == 9) {
            secondplayer_id.setBackgroundResource(R.drawable.australia);
        } else if (pos2 == 10) {
            secondplayer_id.setBackgroundResource(R.drawable.afghanistan);
        } else if (pos2 == 11) {
            secondplayer_id.setBackgroundResource(R.drawable.brazil);
        } else if (pos2 == 12) {
            secondplayer_id.setBackgroundResource(R.drawable.china);
        } else if (pos2 == 13) {
            secondplayer_id.setBackgroundResource(R.drawable.france);
        } else if (pos2 == 14) {
            secondplayer_id.setBackgroundResource(R.drawable.germany);
        } else if (pos2 == 15) {
            secondplayer_id.setBackgroundResource(R.drawable.japan);
        } else if (pos2 == 16) {
            secondplayer_id.setBackgroundResource(R.drawable.korea);
        } else if (pos2 == 17) {
            secondplayer_id.setBackgroundResource(R.drawable.russia);
        } else if (pos2 == 18) {
            secondplayer_id.setBackgroundResource(R.drawable.silanka);
        } else if (pos2 == 19) {
            secondplayer_id.setBackgroundResource(R.drawable.singapore);
        } else if (pos2 == 20) {
            secondplayer_id.setBackgroundResource(R.drawable.uae);
        } else if (pos2 == 21) {
            secondplayer_id.setBackgroundResource(R.drawable.bagladesh);
        }
    }

    // Method for single player in case when the user switches his/her position
    // between the players
    private void setMove1(char playerr, int locationn) {
        // Single-player twin of setMove, used when maintainvar_forSingle is 2 and single_store is
        // true. It records and locks the move the same way but paints each piece with the other
        // image of the pos pair. Example: pos 3 paints 'X' with pakistan and '0' with india, the
        // reverse of setMove. It has no pos1/pos2 fallback, so outside 1..21 the cell is disabled
        // with its border image.
        mGame.setMove(playerr, locationn);
        mBoardButtons[locationn].setEnabled(false);
        if (playerr == 'X' && pos == 1) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.zero));
        } else if (playerr == '0' && pos == 1) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.close));
        } else if (playerr == 'X' && pos == 2) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.close));
        } else if (playerr == '0' && pos == 2) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.zero));
        } else if (playerr == 'X' && pos == 3) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.pakistan));
        } else if (playerr == '0' && pos == 3) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.india));
        } else if (playerr == 'X' && pos == 4) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.india));
        } else if (playerr == '0' && pos == 4) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.pakistan));
        } else if (playerr == 'X' && pos == 5) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.canada));

        } else if (playerr == '0' && pos == 5) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.africa));
        } else if (playerr == 'X' && pos == 6) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.china));
        } else if (playerr == '0' && pos == 6) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.usa));
        } else if (playerr == 'X' && pos == 7) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.brazil));
        } else if (playerr == '0' && pos == 7) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uk));
        } else if (playerr == 'X' && pos == 8) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.africa));
        } else if (playerr == '0' && pos == 8) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.canada));
        } else if (playerr == 'X' && pos == 9) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.japan));
        } else if (playerr == '0' && pos == 9) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.australia));
        } else if (playerr == 'X' && pos == 10) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bagladesh));
        } else if (playerr == '0' && pos == 10) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.afghanistan));
        } else if (playerr == 'X' && pos == 11) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uk));
        } else if (playerr == '0' && pos == 11) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.brazil));
        } else if (playerr == 'X' && pos == 12) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.usa));
        } else if (playerr == '0' && pos == 12) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.china));
        } else if (playerr == 'X' && pos == 13) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.russia));
        } else if (playerr == '0' && pos == 13) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.france));
        } else if (playerr == 'X' && pos == 14) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.singapore));
        } else if (playerr == '0' && pos == 14) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.germany));
        } else if (playerr == 'X' && pos == 15) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.australia));
        } else if (playerr == '0' && pos == 15) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.japan));
        } else if (playerr == 'X' && pos == 16) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uae));
        } else if (playerr == '0' && pos == 16) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.korea));
        } else if (playerr == 'X' && pos == 17) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.france));
        } else if (playerr == '0' && pos == 17) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.russia));
        } else if (playerr == 'X' && pos == 18) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.brazil));
        } else if (playerr == '0' && pos == 18) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.silanka));
        } else if (playerr == 'X' && pos == 19) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.germany));
        } else if (playerr == '0' && pos == 19) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.singapore));
        } else if (playerr == 'X' && pos == 20) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.korea));
        } else if (playerr == '0' && pos == 20) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.uae));
        } else if (playerr == 'X' && pos == 21) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.afghanistan));
        } else if (playerr == '0' && pos == 21) {
            mBoardButtons[locationn].setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bagladesh));
        }
    }

    // Loads an interstitial ad and shows it as soon as it is loaded
    public void firsttimeloadad() {
        // Builds a new InterstitialAd on each call, using the unit id from R.string.Intertial_ad,
        // and requests it. Loading finishes asynchronously, so attaching the listener just after
        // loadAd still receives onAdLoaded, which shows the ad at once. Called from every
        // post-result restart, so an ad follows each finished game.
        interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.Intertial_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // show() is only called once isLoaded() confirms the ad is ready.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load only passes through to ToastAdListener; nothing is retried here.
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    // Click on player button listener
    private class ButtonClickListener implements View.OnClickListener {
        /**
         * Board index 0..8 this listener was created for in startNewGame.
         */
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        @Override
        public void onClick(View view) {
            // mGameOver blocks taps during the result delays; isEnabled blocks a cell that already
            // holds a piece.
            if (!mGameOver && mBoardButtons[location].isEnabled()) {
                if (mIsSinglePlayer) {
                    // The human always plays 'X' in single player; the swap test only picks which
                    // painter draws it.
                    if (maintainvar_forSingle == 2 && single_store == true) {
                        setMove1('X', location);
                    } else {
                        setMove('X', location);
                    }

                    // Result codes as handled below: 0 means the game is still open, 1 a tie, 2 a
                    // win for the 'X' side, and any other value a win for the '0' side.
                    int winner = mGame.checkForWinner();

                    // The computer answers only while the game is open, and the result is read
                    // again so a computer win or a full board is caught in the same tap. Example:
                    // if the human's move fills the ninth cell, the first check already returns 1
                    // and getComputerMove is not called.
                    if (winner == 0) {
                        int move = mGame.getComputerMove();
                        if (maintainvar_forSingle == 2 && single_store == true) {
                            setMove1('0', move);
                        } else {
                            setMove('0', move);
                        }
                        winner = mGame.checkForWinner();
                    }

                    // Game still open; nothing happens until the next tap.
                    if (winner == 0) {
                    } else if (winner == 1) {
                        // Tie timeline, all runnables posted on the main looper. At 500 ms the
                        // stored game count goes up and the tie panel pops in. At 4000 ms the
                        // panel is hidden, startNewGame runs and an interstitial is requested.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Re-reads the stored count and adds one. The new value goes to
                                // both gameCount and storage, and startNewGame compares it with 2.
                                // Example: stored 1 becomes 2, so the next restart opens the
                                // rating dialog.
                                gameCount = PreferenceManager.getgameCount() + 1;
                                PreferenceManager.putgameCount(gameCount);
                                mSoundManager.Tie();
                                main_tie.setVisibility(View.VISIBLE);
                                rel_tie.setVisibility(View.VISIBLE);
                                rel_tie.startAnimation(zoom_in);
                            }
                        }, 500);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                main_tie.setVisibility(View.GONE);
                                startNewGame(mIsSinglePlayer);
                                firsttimeloadad();

                            }
                        }, 4000);
                        // Set at once, before any delayed runnable fires, so taps are ignored
                        // while the panel is pending.
                        mGameOver = true;
                    } else if (winner == 2) {
                        // getWinLine() picks which winning-line overlay to show: 1 forth, 2 fifth,
                        // 3 sixth, 4 first, 5 second, 6 third, 7 left, 8 right. Any other value
                        // shows none.
                        int line = PreferenceManager.getWinLine();
                        if (line == 1) {
                            forth.setVisibility(View.VISIBLE);
                        } else if (line == 2) {
                            fifth.setVisibility(View.VISIBLE);
                        } else if (line == 3) {
                            sixth.setVisibility(View.VISIBLE);
                        } else if (line == 4) {
                            first.setVisibility(View.VISIBLE);
                        } else if (line == 5) {
                            second.setVisibility(View.VISIBLE);
                        } else if (line == 6) {
                            third.setVisibility(View.VISIBLE);
                        } else if (line == 7) {
                            left.setVisibility(View.VISIBLE);
                        } else if (line == 8) {
                            right.setVisibility(View.VISIBLE);
                        }

                        // The stored 'X' total is read, bumped, copied to fwin and the first score
                        // label, then saved. The label changes immediately while the win panel
                        // waits 500 ms. Example: stored 4 shows and saves 5.
                        int count = PreferenceManager.getfwin();
                        count++;
                        fwin = count;
                        fplayer_score.setText(Integer.toString(fwin));
                        PreferenceManager.putfwin(count);
                        mGameOver = true;
                        // At 500 ms the win sound plays, the stored game count goes up and the win
                        // panel pops in.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mSoundManager.Win();
                                gameCount = PreferenceManager.getgameCount() + 1;
                                PreferenceManager.putgameCount(gameCount);

                                main_win.setVisibility(View.VISIBLE);
                                rel_win.setVisibility(View.VISIBLE);
                                rel_win.startAnimation(zoom_in);
                                // Winner text follows the single-player swap: with the swap
                                // active, a result of 2 names "oppo", otherwise "name".
                                if (maintainvar_forSingle == 2 && single_store == true) {
                                    winner_name.setText(s_name);
                                } else {
                                    winner_name.setText(f_name);
                                }
                            }
                        }, 500);
                        // At 3000 ms the win panel and all eight line overlays are hidden before
                        // startNewGame, so the next board starts clean; then an interstitial is
                        // requested.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                main_win.setVisibility(View.GONE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                startNewGame(mIsSinglePlayer);
                                firsttimeloadad();
                            }
                        }, 3000);
                    } else {
                        // Any other non-zero result credits the '0' side, which is the computer in
                        // single player. The line overlay is chosen by the same getWinLine()
                        // mapping.
                        int line = PreferenceManager.getWinLine();
                        if (line == 1) {
                            forth.setVisibility(View.VISIBLE);
                        } else if (line == 2) {
                            fifth.setVisibility(View.VISIBLE);
                        } else if (line == 3) {
                            sixth.setVisibility(View.VISIBLE);
                        } else if (line == 4) {
                            first.setVisibility(View.VISIBLE);
                        } else if (line == 5) {
                            second.setVisibility(View.VISIBLE);
                        } else if (line == 6) {
                            third.setVisibility(View.VISIBLE);
                        } else if (line == 7) {
                            left.setVisibility(View.VISIBLE);
                        } else if (line == 8) {
                            right.setVisibility(View.VISIBLE);
                        }
                        // The '0' total is stored under getswin/putswin and shown in the second
                        // score label, mirrored into swin.
                        int count = PreferenceManager.getswin();
                        count++;
                        swin = count;
                        splayer_score.setText("" + swin);
                        PreferenceManager.putswin(count);
                        mGameOver = true;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mSoundManager.Win();
                                gameCount = PreferenceManager.getgameCount() + 1;
                                PreferenceManager.putgameCount(gameCount);

                                main_win.setVisibility(View.VISIBLE);
                                rel_win.setVisibility(View.VISIBLE);
                                rel_win.startAnimation(zoom_in);
                                // The reverse of the result-2 naming: with the swap active this
                                // names "name", otherwise "oppo".
                                if (maintainvar_forSingle == 2 && single_store == true) {
                                    winner_name.setText(f_name);
                                } else {
                                    winner_name.setText(s_name);
                                }
                            }
                        }, 500);
                        // Same 3000 ms cleanup and restart as the 'X' win path.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                main_win.setVisibility(View.GONE);
                                main_win.setVisibility(View.GONE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                startNewGame(mIsSinglePlayer);
                                firsttimeloadad();
                            }
                        }, 3000);
                    }

                } else {
                    // Two player: the turn flag decides the piece. Both players go through
                    // setMove, so the pos table, or the pos1/pos2 fallbacks, choose the images.
                    if (mIsPlayerOneTurn) {
                        setMove('X', location);
                    } else {
                        setMove('0', location);
                    }

                    int winner = mGame.checkForWinner();

                    // Only an open game passes the turn; a finished game leaves the flag to the
                    // result branches below.
                    if (winner == 0) {
                        if (mIsPlayerOneTurn) {
                            mIsPlayerOneTurn = false;
                        } else {
                            mIsPlayerOneTurn = true;
                        }
                    } else if (winner == 1) {
                        // Same tie panel and restart at 4000 ms as in single player.
                        // The turn flag is left untouched, so the player who placed the last piece
                        // opens the next board.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                gameCount = PreferenceManager.getgameCount() + 1;
                                PreferenceManager.putgameCount(gameCount);

                                mSoundManager.Tie();
                                main_tie.setVisibility(View.VISIBLE);
                                rel_tie.setVisibility(View.VISIBLE);
                                rel_tie.startAnimation(zoom_in);
                            }
                        }, 500);

                        new Handler().postDelayed(new Runnable() {

                            public void run() {
                                main_tie.setVisibility(View.GONE);
                                startNewGame(mIsSinglePlayer);
                                firsttimeloadad();
                            }
                        }, 4000);
                        // Blocks further taps until the 4000 ms restart clears it.
                        mGameOver = true;
                    } else if (winner == 2) {
                        int line = PreferenceManager.getWinLine();
                        if (line == 1) {
                            forth.setVisibility(View.VISIBLE);
                        } else if (line == 2) {
                            fifth.setVisibility(View.VISIBLE);
                        } else if (line == 3) {
                            sixth.setVisibility(View.VISIBLE);
                        } else if (line == 4) {
                            first.setVisibility(View.VISIBLE);
                        } else if (line == 5) {
                            second.setVisibility(View.VISIBLE);
                        } else if (line == 6) {
                            third.setVisibility(View.VISIBLE);
                        } else if (line == 7) {
                            left.setVisibility(View.VISIBLE);
                        } else if (line == 8) {
                            right.setVisibility(View.VISIBLE);
                        }

                        // A two-player 'X' win uses its own stored total (getWins/putWins) in the
                        // first score label. Setting mIsPlayerOneTurn to false lets the '0' player
                        // open the next game.
                        int count = PreferenceManager.getWins();
                        count++;
                        score = count;
                        PreferenceManager.putWins(count);
                        fplayer_score.setText("" + score);
                        mGameOver = true;
                        mIsPlayerOneTurn = false;

                        // At 500 ms the stored game count goes up, the win sound plays and the win
                        // panel pops in.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                gameCount = PreferenceManager.getgameCount() + 1;
                                PreferenceManager.putgameCount(gameCount);

                                mSoundManager.Win();
                                main_win.setVisibility(View.VISIBLE);
                                rel_win.setVisibility(View.VISIBLE);
                                rel_win.startAnimation(zoom_in);
                                // store true names "oppo", matching the swapped header order set
                                // up in onCreate; otherwise "name".
                                if (store == true) {
                                    winner_name.setText(s_name);
                                } else {
                                    winner_name.setText(f_name);
                                }

                            }
                        }, 500);
                        // At 3000 ms the overlays are hidden and the board restarts in the same
                        // mode, followed by an interstitial request.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                main_win.setVisibility(View.GONE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                startNewGame(mIsSinglePlayer);
                                firsttimeloadad();
                            }
                        }, 3000);
                    } else {
                        int line = PreferenceManager.getWinLine();
                        if (line == 1) {
                            forth.setVisibility(View.VISIBLE);
                        } else if (line == 2) {
                            fifth.setVisibility(View.VISIBLE);
                        } else if (line == 3) {
                            sixth.setVisibility(View.VISIBLE);
                        } else if (line == 4) {
                            first.setVisibility(View.VISIBLE);
                        } else if (line == 5) {
                            second.setVisibility(View.VISIBLE);
                        } else if (line == 6) {
                            third.setVisibility(View.VISIBLE);
                        } else if (line == 7) {
                            left.setVisibility(View.VISIBLE);
                        } else if (line == 8) {
                            right.setVisibility(View.VISIBLE);
                        }
                        // A two-player '0' win uses getWins1/putWins1 in the second score label.
                        // mIsPlayerOneTurn becomes true so 'X' opens the next game.
                        int count = PreferenceManager.getWins1();
                        count++;
                        score1 = count;
                        PreferenceManager.putWins1(score1);
                        splayer_score.setText("" + score1);
                        mGameOver = true;
                        mIsPlayerOneTurn = true;

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mSoundManager.Win();
                                gameCount = PreferenceManager.getgameCount() + 1;
                                PreferenceManager.putgameCount(gameCount);

                                main_win.setVisibility(View.VISIBLE);
                                rel_win.setVisibility(View.VISIBLE);
                                rel_win.startAnimation(zoom_in);
                                // The reverse of the result-2 naming: store true names "name",
                                // otherwise "oppo".
                                if (store == true) {
                                    winner_name.setText(f_name);
                                } else {
                                    winner_name.setText(s_name);
                                }
                            }
                        }, 500);
                        // The same 3000 ms cleanup and restart as the other win paths.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                main_win.setVisibility(View.GONE);
                                main_win.setVisibility(View.GONE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                startNewGame(mIsSinglePlayer);

                                firsttimeloadad();
                            }
                        }, 3000);
                    }
                }
            }
        }
    }

    public void displayDialogue() {
        // Shows a RatingDialogue bound to this activity; reached from startNewGame when its gate
        // passes.
        RatingDialogue mRatingDialogue = new RatingDialogue(this);
        mRatingDialogue.displayDialogue();
    }

}
