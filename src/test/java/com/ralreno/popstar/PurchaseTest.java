/*
 * Drives purchases through GameHandler.handleMessage with a product code, then settles both
 * threads and reads the latest toast and the native calls. setNextAnswer sets the billing result
 * for the next request only; any request without it gets result code 2, which shows the failure
 * toast.
 */
package com.ralreno.popstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.cmgame.billing.api.GameInterface;

public class PurchaseTest extends GameTest {

	@Test
	public void paidPurchaseGrantsTheProductOnTheGlThread() throws Exception {
		launch();
		// Result code 1 is the paid answer, and the product code reaches the native game as
		// "nativeBuySuccess 005".
		GameInterface.setNextAnswer(1, "");
		GameHandler.handleMessage(GameActivity.MSG_BUY, "005");
		settle();

		assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(Collections.singletonList("nativeBuySuccess 005"), nativeCalls());
	}

	@Test
	public void otherAnswersGrantNothing() throws Exception {
		launch();
		GameHandler.handleMessage(GameActivity.MSG_BUY, "008");
		settle();
		assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());

		// Code 1 with the argument "10" shows a timeout toast and grants nothing.
		GameInterface.setNextAnswer(1, "10");
		GameHandler.handleMessage(GameActivity.MSG_BUY, "009");
		settle();
		assertEquals("短信计费超时", ShadowToast.getTextOfLatestToast());

		// Code 3 is a cancel; none of these three requests reaches the native game.
		GameInterface.setNextAnswer(3, "");
		GameHandler.handleMessage(GameActivity.MSG_BUY, "010");
		settle();
		assertEquals("购买取消！", ShadowToast.getTextOfLatestToast());
		assertEquals(Collections.emptyList(), nativeCalls());
	}

	@Test
	public void unknownProductAndEarlyMessagesStartNoBilling() throws Exception {
		launch();
		// Code "999" is not a product, so no billing starts and no toast appears.
		GameHandler.handleMessage(GameActivity.MSG_BUY, "999");
		settle();
		assertNull(ShadowToast.getLatestToast());

		// With mHandler cleared, as before init, the buy message is dropped.
		GameHandler.mHandler = null;
		GameHandler.handleMessage(GameActivity.MSG_BUY, "008");
		settle();
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void failedPurchaseIsReportedToTheNativeGame() throws Exception {
		launch();
		GameHandler.onBuyFail("008");
		settle();

		assertEquals(Collections.singletonList("nativeBuyFail 008"), nativeCalls());
	}
}
