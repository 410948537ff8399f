/*
 * Maps a tap area reported by ZoomRecyclerView to an action. Area 1 scrolls the reader up, area 2
 * toggles the views, area 3 scrolls the reader down, and any other value does nothing.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.mvp.ui.widget.ZoomRecyclerView;
import com.jess.arms.e.e_2;

class ComicReaderTapAreaListener implements ZoomRecyclerView.OnTapAreaListener {
    final ComicReaderActivity activity;

    ComicReaderTapAreaListener(ComicReaderActivity comicReaderActivity) {
        this.activity = comicReaderActivity;
    }

    @Override
    public void onTapAreaListener(int area) {
        if (area == 1) {
            // Both scroll directions use the same distance, derived from 320.0f through e_2.a, and
            // the value is negated here to move upward.
            this.activity.recyclerViewRead.smoothScrollBy(0, -((int) e_2.a(this.activity.getActivity(), 320.0f)));
        } else if (area == 2) {
            this.activity.toggleViews();
        } else if (area != 3) {
        } else {
            this.activity.recyclerViewRead.smoothScrollBy(0, (int) e_2.a(this.activity.getActivity(), 320.0f));
        }
    }
}
