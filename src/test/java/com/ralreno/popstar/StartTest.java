/*
 * Launches through the package's launch intent and checks what onCreate wires up: the application
 * class, the GL view as the first content child and the same view GameHandler holds, and the
 * activity kept statically in both GameActivity and PayHandler.
 */
package com.ralreno.popstar;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameTest {

	@Test
	public void launcherStartsTheGame() throws Exception {
		GameActivity activity = launch();

		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof MyGLSurfaceView);
		assertSame(GameHandler.mGLView, content.getChildAt(0));
		assertSame(activity, GameActivity.mActivity);
		assertSame(activity, PayHandler.mActivity);
	}
}
