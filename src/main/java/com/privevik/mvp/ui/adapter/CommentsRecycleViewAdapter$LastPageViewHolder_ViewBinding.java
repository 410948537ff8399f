/*
 * Binds the single tip text view of the last-page holder by id and clears it on unbind. A missing
 * view raises an exception, and unbind may run only once.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class CommentsRecycleViewAdapter$LastPageViewHolder_ViewBinding implements Unbinder {
    private CommentsRecycleViewAdapter.LastPageViewHolder target;

    public CommentsRecycleViewAdapter$LastPageViewHolder_ViewBinding(CommentsRecycleViewAdapter.LastPageViewHolder target, View source) {
        this.target = target;

        target.tvLastPageTip = Utils.findRequiredViewAsType(source, R.id.tvLastPageTip, "field 'tvLastPageTip'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentsRecycleViewAdapter.LastPageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.tvLastPageTip = null;
    }
}
