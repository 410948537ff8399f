/*
 * Supplies a list of Long month values to the DefaultAdapter base, which uses getHolder to get a
 * MonthViewHolder and getLayoutId to get the dropdown row layout. viewType is ignored, so every
 * row uses the same holder and layout.
 */
package com.privevik.mvp.ui.adapter.account;

import android.view.View;

import com.privevik.mobile.R;
import com.privevik.mvp.ui.holder.account.MonthViewHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MonthSpinnerAdapter extends DefaultAdapter<Long> {
    public MonthSpinnerAdapter(List<Long> monthTimes) {
        super(monthTimes);
    }

    @Override
    public BaseHolder<Long> getHolder(View v, int viewType) {
        return new MonthViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_month_spinner_dropdown;
    }
}
