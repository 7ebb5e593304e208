/*
 * Robolectric test of sounds played through a shadowed SoundPool held in a static soundPool field.
 * It covers a flag's name from Sound_Service, which plays once its resources report loaded, and
 * the game's click, tie and win sounds from SoundManager.
 */
package com.evvitro.games;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    /**
     * Reads the static soundPool of the given class by reflection and asks Robolectric whether
     * that pool played the resource.
     */
    private static boolean played(Class<?> player, int sound) {
        SoundPool pool = ReflectionHelpers.getStaticField(player, "soundPool");
        return shadowOf(pool).wasResourcePlayed(sound);
    }

    @Test
    public void theFlagsNameAndTheGamesClicksPiecesTieAndWinArePlayed() throws Exception {
        Activity flags = FlagPickTest.openFlags(R.id.img_two_player);
        FlagPickTest.tapFlag(flags, 5);
        AppHost.runStartedServices();
        Thread.sleep(300);
        // Nothing may play before any load is reported. Each raw resource is then marked loaded,
        // and one the service's pool never loaded throws IllegalArgumentException and is skipped.
        assertFalse(played(Sound_Service.class, R.raw.usa1));
        SoundPool pool = ReflectionHelpers.getStaticField(Sound_Service.class, "soundPool");
        for (Field sound : R.raw.class.getFields()) {
            try {
                shadowOf(pool).notifyResourceLoaded(sound.getInt(null), true);
            } catch (IllegalArgumentException notLoadedByTheService) {
            }
        }
        assertTrue(AppHost.idleUntil(() -> played(Sound_Service.class, R.raw.usa1)));

        FlagPickTest.tapFlag(flags, 2);
        flags.findViewById(R.id.g_start).performClick();
        AppHost.follow().findViewById(R.id.img_start).performClick();
        Activity game = AppHost.follow();
        game.findViewById(R.id.refresh).performClick();
        assertTrue(played(SoundManager.class, R.raw.btn_click));
        // These taps give the first mover 0, 2, 3, 7 and 8 and the second mover 1, 4, 5 and 6.
        // That is a full board with no line, so the tie sound must have played after the
        // four-second idle.
        GameTest.tap(game, 0, 1, 2, 4, 3, 5, 7, 6, 8);
        assertTrue(played(SoundManager.class, R.raw.click));
        GameTest.idle(4000);
        assertTrue(played(SoundManager.class, R.raw.over));
        // This time the first mover takes the top row, 0, 1 and 2, while the second holds 3 and 4.
        GameTest.tap(game, 0, 3, 1, 4, 2);
        GameTest.idle(500);
        assertTrue(played(SoundManager.class, R.raw.win));
    }
}
