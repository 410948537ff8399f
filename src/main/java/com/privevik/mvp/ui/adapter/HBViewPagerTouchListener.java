/*
 * Redirects every touch event received by the view it is set on to the row's viewPagerReading
 * pager, so gestures there drive the pager.
 */
package com.privevik.mvp.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class HBViewPagerTouchListener implements View.OnTouchListener {
    final HBRecycleViewAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HBViewPagerTouchListener(HBRecycleViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        HBRecycleViewAdapter.ViewPagerHolder wrapper = (HBRecycleViewAdapter.ViewPagerHolder) this.holder;
        // The pager's dispatch result is returned, so the event counts as consumed only when the
        // pager handled it.
        return wrapper.viewPagerReading.dispatchTouchEvent(event);
    }
}
