/*
 * Surface view that intercepts every key press: back is passed to the native game on the GL thread
 * and exits the activity if the game does not consume it, while the volume keys step the music
 * stream by hand.
 */
package com.ralreno.popstar;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class MyGLSurfaceView extends Cocos2dxGLSurfaceView {
	public static GameActivity mActivity ;
	public MyGLSurfaceView(Context context) {
		
		super(context);
		// The context must be a GameActivity; any other type throws ClassCastException.
		mActivity = (GameActivity)context;
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	AudioManager audioManager = (AudioManager) GameActivity.mActivity.getSystemService(Context.AUDIO_SERVICE);
    	final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);    
    	
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// let the native side handle back first; exit if it did not consume it
			queueEvent(new Runnable() {
				public void run() {
					if (!GameHandler.nativeOnBackPressed()) {
						mActivity.exitGame();
					}
				}
			});
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			 // Volume changes by one step per key press.
			 audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume + 1, AudioManager.FLAG_SHOW_UI); 
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			 audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume - 1, AudioManager.FLAG_SHOW_UI); 
		}
		// Returning true consumes all keys, including ones no branch handles.
		return true;
    }
}
