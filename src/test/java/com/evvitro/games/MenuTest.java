/*
 * Robolectric tests of the launch menu opened through AppHost.launch. They check what it shows and
 * resets on start, the ads it asks for, and where its exit button leads.
 */
package com.evvitro.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The qualifiers fix a 360 by 640 dp screen, so the bound on the exit button below is checked
     * only at that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void launchShowsTheMenuClearsLeftoverGameStateAndAsksForAnInterstitialLater() throws Exception {
        // Every stored counter starts nonzero here, so the zero sum checked after launch shows
        // that launch rewrote them.
        PreferenceManager.putPosition(3);
        PreferenceManager.putfwin(2);
        PreferenceManager.putSelect(1);
        PreferenceManager.putStart(1);
        PreferenceManager.putRate(2);
        PreferenceManager.putgameCount(5);

        Activity menu = AppHost.launch();

        assertEquals("One Player", ((TextView) menu.findViewById(R.id.txt_one_player)).getText().toString());
        assertEquals("Two Player", ((TextView) menu.findViewById(R.id.txt_two_player)).getText().toString());
        assertEquals("More Games", ((TextView) menu.findViewById(R.id.txt_more_game)).getText().toString());
        assertEquals("More Tic Tac Toe", ((TextView) menu.findViewById(R.id.txt_more_toe)).getText().toString());
        assertEquals("Exit", ((TextView) menu.findViewById(R.id.txt_exit)).getText().toString());
        View exit = menu.findViewById(R.id.img_exit);
        int[] location = new int[2];
        exit.getLocationInWindow(location);
        // The bottom edge of the exit image, its window y plus its height, must lie within the
        // decor view, so the last menu item is not cut off.
        assertTrue(location[1] + exit.getHeight() <= menu.getWindow().getDecorView().getHeight());
        assertEquals(0, PreferenceManager.getPosition() + PreferenceManager.getfwin() + PreferenceManager.getSelect()
                + PreferenceManager.getStart() + PreferenceManager.getRate() + PreferenceManager.getgameCount());
        assertTrue(((FrameLayout) menu.findViewById(R.id.nativeframe)).getChildAt(0) instanceof NativeExpressAdView);

        // No toast may exist yet, because InterstitialAd.loadAd posts its failure to the main
        // looper. Idling five seconds must let the request run, and its ERROR_CODE_NO_FILL
        // failure, 3, must then show as the toast text.
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Ad failed to load, error code 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAsksForTheHomeScreen() throws Exception {
        Activity menu = AppHost.launch();

        // Clicking exit must start an intent with ACTION_MAIN and CATEGORY_HOME, read back from
        // the shadow's queue of started activities.
        menu.findViewById(R.id.img_exit).performClick();

        Intent home = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
