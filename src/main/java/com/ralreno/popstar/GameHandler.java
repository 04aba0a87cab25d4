/*
 * Bridges Java and the native game through static fields set by init: commands go to a Handler as
 * Messages, and purchase results are queued onto the GL thread before the native callbacks run.
 */
package com.ralreno.popstar;

import android.os.Handler;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameHandler {
	public static Handler mHandler;
	public static Cocos2dxGLSurfaceView mGLView;
	
	public static void init(Cocos2dxGLSurfaceView glView, Handler handler) {
		mGLView = glView;
		mHandler = handler;
	}
	
	public static void handleMessage(int nCmd, String params) {
		// Commands sent before init are dropped silently.
		if (mHandler != null) {
			Message msg = new Message();
			msg.what = nCmd;
			msg.obj = params;
			mHandler.sendMessage(msg);
		}
	}
	
	public static void onBuySuccess(final String productId) {
		// Needs init first, because the view is used without a null check.
		mGLView.queueEvent(new Runnable() {
			public void run() {
				nativeBuySuccess(productId);
			}
		});
	}
	
	public static void onBuyFail(final String productId) {
		mGLView.queueEvent(new Runnable() {
			public void run() {
				nativeBuyFail(productId);
			}
		});
	}
	
	public static native void nativeBuySuccess(String productId);
	public static native void nativeBuyFail(String productId);
	public static native boolean nativeOnBackPressed();

}
