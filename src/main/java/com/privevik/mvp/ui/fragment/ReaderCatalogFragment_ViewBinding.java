/*
 * Binds the catalog fragment's views by id, wires its two clickable containers to listeners, and
 * undoes all of it in unbind. The constructor looks up each required view, casts it to the field's
 * type and assigns it to the fragment. The two click targets are also kept here so their listeners
 * can be removed after the fragment fields are cleared. unbind can succeed only once.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ReaderCatalogFragment_ViewBinding implements Unbinder {
    private ReaderCatalogFragment target;
    private View rlLeftContainerView;
    private View llBtnOrderView;

    public ReaderCatalogFragment_ViewBinding(final ReaderCatalogFragment target, final View view) {
        this.target = target;
        // findRequiredView and the cast helpers throw if an id is missing from the layout or has
        // the wrong type, so binding fails at once rather than leaving a null field.
        View clickView = Utils.findRequiredView(view, R.id.rlLeftContainer, "field 'rlLeftContainer' and method 'onClick'");
        target.rlLeftContainer = Utils.castView(clickView, R.id.rlLeftContainer, "field 'rlLeftContainer'", RelativeLayout.class);
        // Keeping the raw view lets unbind detach its listener after the fragment's own field has
        // been nulled.
        rlLeftContainerView = clickView;
        clickView.setOnClickListener(new CatalogFirstClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerViewCatalog, "field 'recyclerView'", RecyclerView.class);
        target.tvTotalEpisode = Utils.findRequiredViewAsType(view, R.id.tvTotalEpisode, "field 'tvTotalEpisode'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.llBtnOrder, "field 'llBtnOrder' and method 'onClick'");
        target.llBtnOrder = Utils.castView(clickView, R.id.llBtnOrder, "field 'llBtnOrder'", LinearLayout.class);
        llBtnOrderView = clickView;
        clickView.setOnClickListener(new CatalogSecondClickListener(this, target));
        target.imgOrder = Utils.findRequiredViewAsType(view, R.id.imgOrder, "field 'imgOrder'", ImageView.class);
    }

    @Override
    public void unbind() {
        final ReaderCatalogFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching fields that are
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlLeftContainer = null;
        target.recyclerView = null;
        target.tvTotalEpisode = null;
        target.llBtnOrder = null;
        target.imgOrder = null;
        // Removing the listeners drops their references to this binding and to the fragment.
        rlLeftContainerView.setOnClickListener(null);
        rlLeftContainerView = null;
        llBtnOrderView.setOnClickListener(null);
        llBtnOrderView = null;
    }
}
