/*
 * Drives the flag picker that the menu's one-player and two-player entries open, and checks how
 * picks are counted, refused, stored and passed on. openFlags launches the app with AppHost,
 * clicks a menu entry and builds the activity it asked for. tapFlag clicks one grid row and
 * returns it, so its sel view shows whether the flag is marked. Picks are read back through the
 * game's own PreferenceManager in this package, not the exit library's. The stored positions sit
 * one above the grid index.
 */
package com.evvitro.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlagPickTest {

    /**
     * This returns the flag activity, not the menu, because follow builds the activity the click
     * recorded.
     */
    static Activity openFlags(int menuEntry) throws Exception {
        AppHost.launch().findViewById(menuEntry).performClick();
        return AppHost.follow();
    }

    static View tapFlag(Activity flags, int position) {
        View row = ((GridView) flags.findViewById(R.id.grid)).getChildAt(position);
        row.performClick();
        return row;
    }

    private static Intent nextStartedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void onePlayerPicksOneFlagAndStarts() throws Exception {
        Activity flags = openFlags(R.id.img_one_player);
        assertEquals(21, ((GridView) flags.findViewById(R.id.grid)).getAdapter().getCount());

        View india = tapFlag(flags, 2);

        assertEquals(View.VISIBLE, india.findViewById(R.id.sel).getVisibility());
        // Grid row 2 is stored as position 3.
        assertEquals(3, PreferenceManager.getPosition());
        // Each accepted pick starts Sound_Service with the flag's name as the Action extra.
        Intent sound = nextStartedService();
        assertEquals(Sound_Service.class.getName(), sound.getComponent().getClassName());
        assertEquals("india", sound.getStringExtra("Action"));

        flags.findViewById(R.id.g_start).performClick();
        Intent names = shadowOf(flags).getNextStartedActivity();
        assertEquals(Activity_Name.class.getName(), names.getComponent().getClassName());
        // bool_var is false for one player here and true in the two-player test.
        assertFalse(names.getBooleanExtra("bool_var", false));
        assertTrue(flags.isFinishing());
    }

    @Test
    public void onePlayerRefusesASecondPickAndAStartWithoutOne() throws Exception {
        Activity flags = openFlags(R.id.img_one_player);
        flags.findViewById(R.id.g_start).performClick();
        assertEquals("Please select atleast one item !", ShadowToast.getTextOfLatestToast());

        tapFlag(flags, 2);
        // This drains the service started by the first pick, so the later null shows the refused
        // pick started none.
        nextStartedService();
        View pakistan = tapFlag(flags, 3);

        assertEquals("Select Only One Item !", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, pakistan.findViewById(R.id.sel).getVisibility());
        // The refused pick leaves the stored position at the first flag's value.
        assertEquals(3, PreferenceManager.getPosition());
        assertNull(nextStartedService());

        flags.findViewById(R.id.refresh).performClick();
        // The looper is idled after refresh, before the pick count is read as 0 and a new pick is
        // tried.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, PreferenceManager.getSelect());
        tapFlag(flags, 3);
        // After the reset, grid row 3 is accepted and stored as 4.
        assertEquals(4, PreferenceManager.getPosition());
    }

    @Test
    public void twoPlayersPickTwoFlagsAndStart() throws Exception {
        Activity flags = openFlags(R.id.img_two_player);
        flags.findViewById(R.id.g_start).performClick();
        assertEquals("Please select atleast two item !", ShadowToast.getTextOfLatestToast());

        tapFlag(flags, 2);
        // Tapping the same flag twice leaves the second slot at 0, so that flag does not fill both
        // slots.
        tapFlag(flags, 2);
        assertEquals(0, PreferenceManager.getPositionFor_Second());
        tapFlag(flags, 5);
        // Rows 2 and 5 hold both slots, so the third pick at row 6 is refused and stays unmarked.
        View third = tapFlag(flags, 6);

        assertEquals("Select Only Two Country", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, third.findViewById(R.id.sel).getVisibility());
        // The first slot keeps row 2 as 3, and the second keeps row 5 as 6.
        assertEquals(3, PreferenceManager.getPositionFor_TwoPlayer());
        assertEquals(6, PreferenceManager.getPositionFor_Second());

        flags.findViewById(R.id.g_start).performClick();
        Intent names = shadowOf(flags).getNextStartedActivity();
        assertEquals(Activity_Name.class.getName(), names.getComponent().getClassName());
        assertTrue(names.getBooleanExtra("bool_var", false));
    }
}
