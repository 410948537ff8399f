/*
 * Binds the date text view of a daily header holder by id and clears it on unbind. A missing view
 * raises an exception, and a second unbind throws.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class DailyRecycleViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private DailyRecycleViewAdapter.HeaderViewHolder target;

    public DailyRecycleViewAdapter$HeaderViewHolder_ViewBinding(DailyRecycleViewAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.tvDailyDate = Utils.findRequiredViewAsType(source, R.id.tvDailyDate, "field 'tvDailyDate'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyRecycleViewAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any repeat unbind fail at the check.
        this.target = null;

        target.tvDailyDate = null;
    }
}
