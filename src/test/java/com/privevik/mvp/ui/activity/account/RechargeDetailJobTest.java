/*
 * Drives a recharge through to the records screen. It waits for the product list and the coin
 * balance, buys the first product with a purchase flow told to succeed, then spends coins through
 * the app's API. It then opens the detail screen and checks two things under the current month:
 * the first tab lists the recharge and the second tab lists the spend. Each step waits on view
 * state because billing answers and server replies arrive later on the main thread.
 */
package com.privevik.mvp.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.jess.arms.utils.ArmsUtils;
import com.privevik.JobTest;
import com.privevik.app.utils.FormatUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.api.service.ApiService;

import org.junit.Test;

public class RechargeDetailJobTest extends JobTest {

    /** A paid recharge and a chapter bought with its coins show under this month in the two tabs. */
    @Test
    public void recordsShowRechargesAndExpensesByMonth() {
        Activity main = startApp();
        RechargeActivity.start(main);
        RechargeActivity recharge = launch(nextStarted());
        RecyclerView products = recharge.findViewById(R.id.recyclerView);
        TextView points = recharge.findViewById(R.id.tvPoints);
        // Both conditions matter: the balance text is captured next, so it must already be loaded.
        waitUntil(() -> products.getChildCount() == 3 && points.length() > 0);
        String before = points.getText().toString();
        // Without this call the next purchase flow reports USER_CANCELED with no purchase, nothing
        // is credited, and the wait below never ends.
        BillingClient.succeedNextPurchase();
        products.getChildAt(0).findViewById(R.id.tvBuy).performClick();
        // Any change of the balance marks the purchase as verified and credited.
        waitUntil(() -> !points.getText().toString().equals(before));
        ApiService api = ArmsUtils.obtainAppComponentFromContext(main).repositoryManager().obtainRetrofitService(ApiService.class);
        // A successful spend is what gives the expenses tab the row checked at the end.
        assertTrue(api.fetchActionResult(1, 4).blockingFirst().isSuccess());

        recharge.findViewById(R.id.tvDetail).performClick();
        RechargeDetailActivity detail = launch(nextStarted());
        ViewPager pager = detail.findViewById(R.id.viewPager);
        String month = FormatUtils.formatMonthYear(System.currentTimeMillis());
        // Pager child 0 holds the recharge records.
        RecyclerView recharges = pager.getChildAt(0).findViewById(R.id.recyclerView);
        // At least two rows are needed because row 0 is the month header and row 1 the first
        // recharge.
        waitUntil(() -> recharges.getChildCount() >= 2);
        assertEquals(month, ((TextView) recharges.getChildAt(0).findViewById(R.id.tvMonth)).getText().toString());
        // The first product credits 100 coins, the same amount RechargeJobTest checks as before +
        // 100.
        assertEquals("+100 coins", ((TextView) recharges.getChildAt(1).findViewById(R.id.tvCoins)).getText().toString());

        // On the expenses page the month sits in its own view, not in list row 0.
        TextView expensesMonth = pager.getChildAt(1).findViewById(R.id.tvMonth);
        RecyclerView expenses = pager.getChildAt(1).findViewById(R.id.recyclerView);
        waitUntil(() -> expenses.getChildCount() > 0);
        assertEquals(month, expensesMonth.getText().toString());
        assertTrue(((TextView) expenses.getChildAt(0).findViewById(R.id.tvRechargeType)).getText().toString().startsWith("Iron Lantern"));
    }
}
