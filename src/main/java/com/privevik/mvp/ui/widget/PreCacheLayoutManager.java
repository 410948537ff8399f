package com.privevik.mvp.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that lays out items a number of screens beyond the visible area, so the
 * next pages are bound before they scroll in.
 */
public class PreCacheLayoutManager extends LinearLayoutManager {
    private int extraSpace = 0;

    public PreCacheLayoutManager(Context context) {
        super(context);
    }

    /**
     * @param extraSpace extra space in screens, e.g. 1 lays out one more screen ahead
     */
    public void setExtraSpace(int extraSpace) {
        this.extraSpace = extraSpace;
    }

    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        if (extraSpace > 0) {
            // Screens are counted along the scroll axis: 2 on a 1000px-tall vertical list adds
            // 2000px.
            int space = extraSpace * (getOrientation() == VERTICAL ? getHeight() : getWidth());
            // Index 0 is the start side and 1 the end side, so both directions are pre-laid out.
            extraLayoutSpace[0] = space;
            extraLayoutSpace[1] = space;
        } else {
            // Zero or negative keeps the default extra space.
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        }
    }
}
