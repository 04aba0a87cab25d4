/*
 * Loads the native library at application start, before any native call.
 */
package com.ralreno.popstar;

import android.app.Application;

public class CmgameApplication extends Application{

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
