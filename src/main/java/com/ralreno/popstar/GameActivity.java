/*
 * Sets up the game screen: onCreate keeps this activity in mActivity, shows a MyGLSurfaceView,
 * then hands GameHandler that view and a main-looper Handler. exitGame may be called from any
 * thread, because runOnUiThread moves finish onto the UI thread.
 */
package com.ralreno.popstar;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class GameActivity extends Activity {
	// command that the native game sends through GameHandler.handleMessage to buy the product in params
	public static final int MSG_BUY = 1;
	public static GameActivity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		MyGLSurfaceView glView = new MyGLSurfaceView(this);
		setContentView(glView);
		PayHandler.init(this);
		// The Handler is bound to the main looper, so PayHandler.buy runs on the UI thread
		// whichever thread sent the message.
		GameHandler.init(glView, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == MSG_BUY) {
					// msg.obj carries the product code as a String, such as "005".
					PayHandler.buy((String) msg.obj);
				}
			}
		});
	}

	public void exitGame() {
		runOnUiThread(new Runnable() {
			public void run() {
				finish();
			}
		});
	}
}
