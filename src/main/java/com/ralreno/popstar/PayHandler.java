/*
 * Runs carrier billing: buy maps a game product id to a billing code and records which product was
 * requested in the shared what field. The callback maps what back to the product id, notifies the
 * native game and then shows a result toast.
 */
package com.ralreno.popstar;

import android.app.Activity;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class PayHandler {

	static Activity mActivity;
	// index of the product from the last billing request, used by the callback
	public static int what=0;
	public static void init(Activity activity) {
		mActivity = activity;
	}
	
	static GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		
		@Override
		public void onResult(int resultCode, String billingIndex,Object arg2) {
			String result = "";
			switch (resultCode) {
			case 1: // success
				// A success code whose extra argument is 10 is shown as an SMS billing timeout,
				// and the game is not notified.
				if("10".equals(arg2.toString())){
					result="短信计费超时";
				}else{
					// For example, buy("009") sets what to 2, so a success reports "009" back.
					switch (what) {
					case 1:
						GameHandler.onBuySuccess("008");
						break;
					case 2:
						GameHandler.onBuySuccess("009");
						break;
					case 3:
						GameHandler.onBuySuccess("005");
						break;
					case 4:
						GameHandler.onBuySuccess("010");
						break;
					default:
						break;
					}
					result="购买成功！";
				}
				break;
			case 2: // failed
				result="购买失败！";
				break;
			// Every result code other than 1 or 2 is shown as a cancellation.
			default:
				result="购买取消！";
				break;
			}
			Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
		}
	};
	
	public static void buy(final String productId) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Unknown product ids start no billing and leave what unchanged.
				if(productId.equals("008") ){
					GameInterface.doBilling(mActivity, true, true, "001", null, payCallback);
					what = 1;
				}else if(productId.equals("009") ){
					GameInterface.doBilling(mActivity, true, true, "002", null, payCallback);
					what = 2;
				}else if(productId.equals("005") ){
					GameInterface.doBilling(mActivity, true, true, "003", null, payCallback);
					what = 3;
				}else if(productId.equals("010") ){
					GameInterface.doBilling(mActivity, true, true, "004", null, payCallback);
					what = 4;
				}
			}
		});
	}
}
