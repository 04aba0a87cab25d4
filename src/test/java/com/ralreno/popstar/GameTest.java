package com.ralreno.popstar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Launches the game as the launcher does and lets its threads settle. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	@SuppressWarnings("unchecked")
	static GameActivity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Launching through the manifest's launcher intent also checks that the launcher is
		// GameActivity; the cast below throws otherwise.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return (GameActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Runs what is due on the UI thread, then all that the GL thread holds, then the UI thread again. */
	static void settle() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		final CountDownLatch done = new CountDownLatch(1);
		// GL events run one at a time in queue order, so when this marker runs, all earlier events
		// have run.
		GameHandler.mGLView.queueEvent(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		// Fails instead of hanging when the GL thread is stuck.
		assertTrue(done.await(5, TimeUnit.SECONDS));
		// Runs what those GL events posted back to the UI thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the native game stand-in received. */
	static List<String> nativeCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("megjb")) {
			calls.add(item.msg);
		}
		return calls;
	}
}
