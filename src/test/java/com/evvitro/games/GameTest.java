/*
 * Plays the tic-tac-toe screen through its views after reaching it by the real menu, flag and name
 * screens. openGame chains NameTest.openNames and AppHost.follow. tap clicks cells by board index
 * 0 to 8 through CELLS, and idle advances the main looper's clock so the delayed result panels and
 * restarts run. A disabled cell counts as a piece and a visible line view as a win line. One test
 * instead writes cells straight into the TicTacToeGame behind the screen.
 */
package com.evvitro.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * View ids in board order, row by row, so CELLS[i] is location i of TicTacToeGame.
     */
    private static final int[] CELLS = {R.id.top_left1, R.id.top_center1, R.id.top_right1, R.id.mid_left1,
            R.id.mid_center1, R.id.mid_right1, R.id.bottom_left1, R.id.bottom_center1, R.id.bottom_right1};
    /**
     * Line views in the order of TicTacToeGame.LINES: rows, then columns, then the two diagonals,
     * so index i is the view for win code i + 1.
     */
    private static final int[] LINES = {R.id.forth_line, R.id.fifth_line, R.id.sixth_line, R.id.first_line,
            R.id.second_line, R.id.third_line, R.id.ss, R.id.right_ss};

    /** Picks the flags, keeps the names they fill in and starts the game, as a player does. */
    static Activity openGame(int menuEntry, int... flagPositions) throws Exception {
        NameTest.openNames(menuEntry, flagPositions).findViewById(R.id.img_start).performClick();
        return AppHost.follow();
    }

    static void tap(Activity game, int... cells) {
        for (int cell : cells) {
            game.findViewById(CELLS[cell]).performClick();
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int piecesOnBoard(Activity game) {
        int pieces = 0;
        for (int cell : CELLS) {
            // A played cell is disabled, so each disabled view counts as one piece.
            pieces += game.findViewById(cell).isEnabled() ? 0 : 1;
        }
        return pieces;
    }

    private static int visibleLines(Activity game) {
        int visible = 0;
        for (int line : LINES) {
            visible += game.findViewById(line).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    private static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void onePlayerTheComputerAnswersEachMoveAndAFinishedGameIsScoredAndRestarted() throws Exception {
        // In the one-player game the human opens the first game, and the computer answers each tap
        // at once.
        Activity game = openGame(R.id.img_one_player, 2);
        assertEquals(0, piecesOnBoard(game));

        tap(game, 4);
        // One tap leaves two pieces: the human's and the computer's reply.
        assertEquals(2, piecesOnBoard(game));
        // The loop stops as soon as any win line shows, or after every cell has been tried.
        for (int cell = 0; cell < CELLS.length && visibleLines(game) == 0; cell++) {
            tap(game, cell);
        }
        // Half a second lets the delayed result panel appear.
        idle(500);

        // Either a side won, leaving exactly one line and one recorded win, or the board filled
        // into a tie with no win counted.
        if (visibleLines(game) == 1) {
            assertEquals(View.VISIBLE, game.findViewById(R.id.main_win).getVisibility());
            boolean humanWon = PreferenceManager.getfwin() == 1;
            assertEquals(1, PreferenceManager.getfwin() + PreferenceManager.getswin());
            assertEquals(humanWon ? "India" : "Pakistan", text(game, R.id.winnner_name));
            assertEquals(humanWon ? "1" : "0", text(game, R.id.f_win));
        } else {
            assertEquals(9, piecesOnBoard(game));
            assertEquals(View.VISIBLE, game.findViewById(R.id.main_tie).getVisibility());
            assertEquals(0, PreferenceManager.getfwin() + PreferenceManager.getswin());
        }
        // The remaining time closes the panel and resets the board. At most one piece remains, the
        // computer's opener if it starts the next game.
        idle(3500);
        assertEquals(View.GONE, game.findViewById(R.id.main_win).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.main_tie).getVisibility());
        assertEquals(0, visibleLines(game));
        assertTrue(piecesOnBoard(game) <= 1);
    }

    @Test
    public void aOnePlayerTieRestartsTheBoardOnceWhenItsPanelCloses() throws Exception {
        Activity game = openGame(R.id.img_one_player, 2);
        TicTacToeGame board = ReflectionHelpers.getField(game, "mGame");
        // Locations 0 to 7 are written straight into the model, so tapping 8 gives X0X / X00 /
        // 0XX: a full board with no line, which is a tie.
        String cells = "X0XX000X";
        for (int i = 0; i < cells.length(); i++) {
            board.setMove(cells.charAt(i), i);
        }

        tap(game, 8);
        idle(4000);

        assertEquals(View.GONE, game.findViewById(R.id.main_tie).getVisibility());
        // One piece after 4 s is the computer's opener, showing the tie reset the board once.
        assertEquals(1, piecesOnBoard(game));
    }

    @Test
    public void onePlayerOpenersAlternate() throws Exception {
        Activity game = openGame(R.id.img_one_player, 2);
        assertEquals(0, piecesOnBoard(game));

        // Each refresh starts a new game with the other side opening: one piece after the first
        // refresh, none after the second.
        game.findViewById(R.id.refresh).performClick();
        assertEquals(1, piecesOnBoard(game));

        game.findViewById(R.id.refresh).performClick();
        assertEquals(0, piecesOnBoard(game));
    }

    @Test
    public void twoPlayersAlternateEachWinIsStoredUnderItsOwnKeyAndTheLoserOpens() throws Exception {
        // Flags at rows 5 and 2: the first player's pieces draw usa and the second player's draw
        // india.
        Activity game = openGame(R.id.img_two_player, 5, 2);
        tap(game, 0);
        assertEquals(R.drawable.usa, shadowOf(game.findViewById(CELLS[0]).getBackground()).getCreatedFromResId());
        tap(game, 3);
        assertEquals(R.drawable.india, shadowOf(game.findViewById(CELLS[3]).getBackground()).getCreatedFromResId());

        // Cells 0, 1 and 2 complete the top row for the first player. This shows the LINES[0] view
        // and stores the win under getWins.
        tap(game, 1, 4, 2);
        assertEquals(View.VISIBLE, game.findViewById(R.id.forth_line).getVisibility());
        assertEquals(1, PreferenceManager.getWins());
        assertEquals("1", text(game, R.id.f_win));
        idle(500);
        assertEquals("USA", text(game, R.id.winnner_name));
        idle(2500);
        // By 3 s the board and the lines are cleared.
        assertEquals(0, piecesOnBoard(game) + visibleLines(game));

        // The loser now opens, so the same taps give the second player the top row. The win is
        // stored under getWins1, while getWins stays 1.
        tap(game, 0, 3, 1, 4, 2);
        assertEquals(R.drawable.india, shadowOf(game.findViewById(CELLS[0]).getBackground()).getCreatedFromResId());
        assertEquals(1, PreferenceManager.getWins1());
        assertEquals(1, PreferenceManager.getWins());
        assertEquals("1", text(game, R.id.s_win));
        idle(500);
        assertEquals("India", text(game, R.id.winnner_name));
    }

    @Test
    public void afterTheSecondFinishedGameTheRatingPromptRatesAndOpensTheStorePage() throws Exception {
        Activity game = openGame(R.id.img_two_player, 5, 2);
        tap(game, 0, 3, 1, 4, 2);
        idle(3000);
        // The prompt stays hidden after the first finished game and shows only after the second.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(game, 0, 3, 1, 4, 2);
        idle(3000);

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Love Flag Tic Tac Toe?", ((TextView) prompt.findViewById(R.id.title1)).getText().toString());
        // The positive button stores rate 2 and opens the store page of the app's own package.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);

        assertEquals(2, PreferenceManager.getRate());
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evvitro.games", store.getDataString());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void theRatingPromptsCancelIsStoredClosesItAndKeepsItClosed() throws Exception {
        // Presetting the game count to 2 makes the prompt show as soon as the game opens.
        PreferenceManager.putgameCount(2);
        Activity game = openGame(R.id.img_two_player, 5, 2);

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);

        // Cancel stores 1 under getcancle and leaves rate at 0.
        assertEquals(1, PreferenceManager.getcancle());
        assertFalse(prompt.isShowing());
        assertEquals(0, PreferenceManager.getRate());
        // A refresh afterwards shows no second dialog.
        game.findViewById(R.id.refresh).performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
