// Replaces com.aspsine.swipetoloadlayout.SwipeToLoadLayout (not served): a layout around a target
// view, with an optional header before it and footer after it (three children: header, target,
// footer). setRefreshing(true) and setLoadingMore(true) show the header or footer and call the
// refresh or load-more listener, when that action is enabled; false hides them again. A user's drag
// does the same on release: down while the target is at its top refreshes, up while it is at its
// end loads more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private View header;
    private View target;
    private View footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private float downY;
    /** 1 while a drag pulls down to refresh, -1 while one pulls up to load more, 0 otherwise. */
    private int pull;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by position here; SwipeToLoadLayout finds them by the ids
        // swipe_refresh_header, swipe_target and swipe_load_more_footer.
        if (getChildCount() == 3) {
            header = getChildAt(0);
            footer = getChildAt(2);
            ((LayoutParams) header.getLayoutParams()).gravity = Gravity.TOP;
            ((LayoutParams) footer.getLayoutParams()).gravity = Gravity.BOTTOM;
            header.setVisibility(GONE);
            footer.setVisibility(GONE);
        }
        target = getChildAt(getChildCount() == 3 ? 1 : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return follow(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        follow(event);
        return true;
    }

    /** Follows a drag; true once it pulls down from the target's top or up from its end. */
    private boolean follow(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (pull == 0 && dy > touchSlop && refreshEnabled && !refreshing && !target.canScrollVertically(-1)) {
                    pull = 1;
                } else if (pull == 0 && -dy > touchSlop && loadMoreEnabled && !loadingMore && !target.canScrollVertically(1)) {
                    pull = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pull == 1) {
                    setRefreshing(true);
                } else if (pull == -1) {
                    setLoadingMore(true);
                }
                pull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                break;
            default:
                break;
        }
        return pull != 0;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || (refreshing && !refreshEnabled)) {
            return;
        }
        this.refreshing = refreshing;
        show(header, refreshing);
        if (refreshing && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore || (loadingMore && !loadMoreEnabled)) {
            return;
        }
        this.loadingMore = loadingMore;
        show(footer, loadingMore);
        if (loadingMore && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
