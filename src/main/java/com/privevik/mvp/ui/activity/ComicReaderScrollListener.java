/*
 * Keeps the reader's controls and paging in step with scrolling. On each scroll-state change, the
 * controls are hidden while the list can move both ways and shown at either end. When scrolling
 * stops, the adapter's current position and the title are updated. Each scroll also checks whether
 * the next page should load.
 */
package com.privevik.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.presenter.ComicReadPresenter;

class ComicReaderScrollListener extends RecyclerView.OnScrollListener {
    final ComicReaderActivity activity;

    ComicReaderScrollListener(ComicReaderActivity comicReaderActivity) {
        this.activity = comicReaderActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the sign of the argument matters here: a negative value tests scrolling up and a
        // positive value tests scrolling down.
        boolean canScrollUp = recyclerView.canScrollVertically(-10);
        boolean canScrollDown = recyclerView.canScrollVertically(10);
        if (canScrollUp && canScrollDown) {
            this.activity.hideViews();
        } else {
            this.activity.showControls();
        }
        // State 0 is SCROLL_STATE_IDLE, so the position and title update once motion ends rather
        // than on every frame.
        if (newState == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                this.activity.readerAdapter.setCurrentPosition(((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
            }
            this.activity.updateTitle();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisiblePosition = this.activity.layoutManager.findFirstVisibleItemPosition();
        // The next page loads only when four or fewer items remain from the first visible one and
        // no charge dialog is showing. For example, with 20 items, first position 16 leaves 4 and
        // loads, while 15 leaves 5 and returns.
        if (this.activity.readerAdapter.getItemCount() - firstVisiblePosition > 4 || this.activity.isChargeDialogShowing()) {
            return;
        }
        ((ComicReadPresenter) this.activity.mPresenter).loadNextPage();
    }
}
