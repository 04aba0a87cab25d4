/*
 * Checks key handling through press, which sends a key-down, settles the UI and GL threads, then
 * returns whether the activity consumed the key. Back reaches the native game and then finishes
 * the activity. Volume keys step the music stream one level, and menu is consumed but changes
 * nothing.
 */
package com.ralreno.popstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.util.Collections;

import org.junit.Test;

public class KeysTest extends GameTest {

	private static boolean press(GameActivity activity, int keyCode) throws InterruptedException {
		boolean consumed = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		// Settling here lets effects queued on the GL thread or the UI looper land before the
		// caller asserts.
		settle();
		return consumed;
	}

	@Test
	public void backExitsWhenTheNativeGameDoesNotTakeIt() throws Exception {
		GameActivity activity = launch();
		assertTrue(press(activity, KeyEvent.KEYCODE_BACK));

		assertEquals(Collections.singletonList("nativeOnBackPressed"), nativeCalls());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void volumeKeysStepTheMusicVolume() throws Exception {
		GameActivity activity = launch();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5 lets the test check both directions: up gives 6, and down returns to 5.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

		press(activity, KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		press(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		assertTrue(press(activity, KeyEvent.KEYCODE_MENU));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(activity.isFinishing());
	}
}
