/*
 * Plays four short effects from one static SoundPool that the constructor builds and loads. The
 * play methods are static and do nothing while Mute is true or before any SoundManager has been
 * built. Each new instance replaces the pool and reloads all four samples.
 */
package com.evvitro.games;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
	Context context;
	private static SoundPool soundPool;

	static boolean Mute = false;
	static int button_click, won, tie, click;

	public SoundManager(Context context) {
		this.context = context;

		// At most 4 streams play at once.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);

		button_click = soundPool.load(context, R.raw.btn_click, 0);
		won = soundPool.load(context, R.raw.win, 0);
		tie = soundPool.load(context, R.raw.over, 0);
		click = soundPool.load(context, R.raw.click, 0);

	}

	public static void Button_click() {

		if (!Mute && soundPool != null) {
			soundPool.play(button_click, 100.0f, 100.0f, 1, 0, 1.0f);
		}

	}
	public static void Win() {

		if (!Mute && soundPool != null) {
			soundPool.play(won, 100.0f, 100.0f, 1, 0, 1.0f);
		}

	}
	public static void Tie() {

		if (!Mute && soundPool != null) {
			soundPool.play(tie, 100.0f, 100.0f, 1, 0, 1.0f);
		}

	}
	public static void Click() {

		if (!Mute && soundPool != null) {
			soundPool.play(click, 100.0f, 100.0f, 1, 0, 1.0f);
		}

	}
}
