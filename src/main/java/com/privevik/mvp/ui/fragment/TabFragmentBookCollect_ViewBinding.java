/*
 * Assigns the collect fragment's four layout views by id and clears them again in unbind; each
 * lookup throws if its view is missing or of another type. No click listeners are registered here.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class TabFragmentBookCollect_ViewBinding implements Unbinder {
    private TabFragmentBookCollect target;

    public TabFragmentBookCollect_ViewBinding(final TabFragmentBookCollect target, final View view) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(view, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(view, R.id.framePanel, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        final TabFragmentBookCollect target = this.target;
        // unbind works once: after target is nulled, a second call throws rather than clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields leaves the fragment with no references to views of a discarded
        // layout.
        this.target = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.llEmpty = null;
        target.frameLayout = null;
    }
}
