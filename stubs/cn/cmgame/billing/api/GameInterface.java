/*
 * Stand-in for China Mobile's game billing SDK, which no registry serves. There is no billing service here:
 * every request is answered unpaid (result code 2) unless a test's own call to setNextAnswer gave the next
 * request another answer. The answer comes later, on the UI thread, after doBilling has returned, as the
 * SDK's billing dialog would give it.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object arg);
	}

	private static int nextResultCode = 2;
	private static Object nextArg = "";

	/** For tests only: the answer that the next request gets, before requests are unpaid again. */
	public static void setNextAnswer(int resultCode, Object arg) {
		nextResultCode = resultCode;
		nextArg = arg;
	}

	public static void doBilling(Activity activity, boolean flag1, boolean flag2, final String billingIndex,
			String extra, final IPayCallback callback) {
		final int resultCode = nextResultCode;
		final Object arg = nextArg;
		setNextAnswer(2, "");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onResult(resultCode, billingIndex, arg);
			}
		});
	}
}
