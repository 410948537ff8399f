/*
 * Scroller that keeps the given interpolator but ignores the requested duration, so every scroll
 * started through this overload runs for 100 ms.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

class FixedDurationScroller extends Scroller {
    final HBRecycleViewAdapter adapter;

    FixedDurationScroller(HBRecycleViewAdapter adapter, Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.adapter = adapter;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is discarded in favour of 100.
        super.startScroll(startX, startY, dx, dy, 100);
    }
}
