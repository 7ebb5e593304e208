/*
 * Robolectric tests of the player-name screen, reached from the menu through the flag picker. They
 * cover the names filled in from the picked flags, the side toggle stored in PreferenceManager,
 * the check for an empty name, and the intents for start, home and back.
 */
package com.evvitro.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NameTest {

    /**
     * Opens the flag screen for the given menu entry and taps each flag position in the order
     * given. It then presses start and returns the activity that AppHost.follow yields, which is
     * the name screen in these tests.
     */
    static Activity openNames(int menuEntry, int... flagPositions) throws Exception {
        Activity flags = FlagPickTest.openFlags(menuEntry);
        for (int position : flagPositions) {
            FlagPickTest.tapFlag(flags, position);
        }
        flags.findViewById(R.id.g_start).performClick();
        return AppHost.follow();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void onePlayerNamesSidesRefreshAndStart() throws Exception {
        Activity names = openNames(R.id.img_one_player, 2);
        assertEquals("India", text(names, R.id.edit_name));
        assertEquals("Pakistan", text(names, R.id.edit_oppo));

        // Each side button shows its own circle and sets the stored single-player flag: the zero
        // side sets it to true, the close side to false.
        names.findViewById(R.id.img_zero_).performClick();
        assertEquals(View.VISIBLE, names.findViewById(R.id.circle_zero).getVisibility());
        assertEquals(View.INVISIBLE, names.findViewById(R.id.circle_close).getVisibility());
        assertTrue(PreferenceManager.getboolFor_singlePlayer());
        names.findViewById(R.id.img_close_).performClick();
        assertEquals(View.VISIBLE, names.findViewById(R.id.circle_close).getVisibility());
        assertFalse(PreferenceManager.getboolFor_singlePlayer());

        // Refresh empties the player's name, so the following start must only raise a toast and
        // must start no activity.
        names.findViewById(R.id.refresh).performClick();
        assertEquals("", text(names, R.id.edit_name));
        names.findViewById(R.id.img_start).performClick();
        assertEquals("Please fill player name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(names).getNextStartedActivity());

        ((EditText) names.findViewById(R.id.edit_name)).setText("Asha");
        ((EditText) names.findViewById(R.id.edit_oppo)).setText("Ravi");
        // With both names set, start opens New_Activity with gameType set to true for one player
        // and both names as extras.
        names.findViewById(R.id.img_start).performClick();
        Intent game = shadowOf(names).getNextStartedActivity();
        assertEquals(New_Activity.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getBooleanExtra("gameType", false));
        assertEquals("Asha", game.getStringExtra("name"));
        assertEquals("Ravi", game.getStringExtra("oppo"));

        names.findViewById(R.id.homebnt).performClick();
        Intent menu = shadowOf(names).getNextStartedActivity();
        assertEquals(Activity_Second.class.getName(), menu.getComponent().getClassName());
        // getFlags is compared whole, so home must reopen Activity_Second with
        // FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags());
    }

    @Test
    public void twoPlayerNamesComeFromBothPicksAndBackReturnsToTheirFlagScreen() throws Exception {
        // Two picks, USA at 5 and then India at 2, fill the player and opponent names in the order
        // they were picked.
        Activity names = openNames(R.id.img_two_player, 5, 2);
        assertEquals("USA", text(names, R.id.edit_name));
        assertEquals("India", text(names, R.id.edit_oppo));

        names.findViewById(R.id.img_start).performClick();
        // The default passed is true, so reading false shows that the extra is present and set to
        // false for two players.
        assertFalse(shadowOf(names).getNextStartedActivity().getBooleanExtra("gameType", true));

        // Back must start the two-player flag screen and finish this one.
        names.onBackPressed();
        assertEquals(Activity_Flag_TwoPlayer.class.getName(),
                shadowOf(names).getNextStartedActivity().getComponent().getClassName());
        assertTrue(names.isFinishing());
    }
}
