/*
 * Stand-in for cocos2d-x's GL view, whose engine and renderer are not part of this project and are not
 * rebuilt here. It starts no renderer and no GL: queueEvent runs each event, in order, on one background
 * thread that stands in for the GL thread.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private final ExecutorService glThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "GLThread");
			thread.setDaemon(true);
			return thread;
		}
	});

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		// the game view takes the keys
		setFocusableInTouchMode(true);
	}

	@Override
	public void queueEvent(Runnable event) {
		glThread.execute(event);
	}
}
