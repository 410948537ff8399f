/*
 * Checks that the recharge screen shows the prices billing returns and credits coins only for a
 * paid purchase. A first tap on row 1 ends unpaid, seen through the logged response code. A second
 * tap, on row 0 after succeedNextPurchase, raises the balance by exactly 100. Last, a token
 * recorded as bought for coins_100 is sent straight to /recharge for pid 3, and the server must
 * refuse it.
 */
package com.privevik.mvp.ui.activity.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.privevik.JobTest;
import com.privevik.app.cache.AccountManager;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.CommentsJobsTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import server.PlayPurchases;

public class RechargeJobTest extends JobTest {

    /** An unpaid flow leaves the wallet as it was; a paid one is verified and credited, to an order of its product only. */
    @Test
    public void rechargeCreditsOnlyAPaidPurchase() throws Exception {
        // Only product ids given a price here get price text, so row 1's buy button can show
        // "$4.99".
        BillingClient.setPrice("coins_550", "$4.99", "USD");
        Activity main = startApp();
        RechargeActivity.start(main);
        RechargeActivity recharge = launch(nextStarted());
        RecyclerView list = recharge.findViewById(R.id.recyclerView);
        TextView points = recharge.findViewById(R.id.tvPoints);
        waitUntil(() -> list.getChildCount() == 3 && points.length() > 0);
        int before = Integer.parseInt(points.getText().toString());
        TextView price = list.getChildAt(1).findViewById(R.id.tvPrice);
        TextView buy = list.getChildAt(1).findViewById(R.id.tvBuy);
        assertEquals("550", price.getText().toString());
        assertEquals("$4.99", buy.getText().toString());

        buy.performClick();
        // Code 1 is USER_CANCELED, the answer a flow gets when no success was requested, so the
        // balance must stay unchanged.
        waitUntil(() -> ShadowLog.getLogsForTag("Logger").stream().anyMatch(l -> l.msg.endsWith("response code: 1")));
        BillingClient.succeedNextPurchase();
        list.getChildAt(0).findViewById(R.id.tvBuy).performClick();
        waitUntil(() -> !points.getText().toString().equals(String.valueOf(before)));
        // Row 0 is the product that credits 100 coins.
        assertEquals(String.valueOf(before + 100), points.getText().toString());

        // A token bought for the smallest product does not credit the open order of a larger one.
        String token = "small-" + System.nanoTime();
        // Registers the token as paid for coins_100, while the request names pid=3 and coins_550,
        // a different product.
        PlayPurchases.add(token, "coins_100");
        JsonObject verify = CommentsJobsTest.call(AccountManager.getInstance(recharge).getSessionKey(), "/recharge",
                "pid=3&purchase_data=" + token + "&signature=coins_550").getAsJsonObject("data");
        // An error_code of 1 is the refused credit.
        assertEquals(1, verify.get("error_code").getAsInt());
    }
}
