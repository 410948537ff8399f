/*
 * Binds the "mine" tab layout's views to TabFragmentMine's fields and attaches click listeners to
 * the nine views that the fragment's onClicked handles. The rest are display-only and are bound
 * without listeners. The constructor needs the inflated root as source and throws if any required
 * id is missing or has the wrong type. unbind clears the fragment's fields, then strips the
 * listeners through references kept here. It is valid only once.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class TabFragmentMine_ViewBinding implements Unbinder {
    private TabFragmentMine target;

    /**
     * These fields mirror the clickable views, so unbind can still reach them after the target's
     * own fields have been set to null.
     */
    private View llHeaderView;

    private View llSettingView;

    private View llUnloginView;

    private View tvPurchaseView;

    private View llMessageView;

    private View llCommentsView;

    private View rlActionAccountView;

    private View rlActionCleanView;

    private View rlActionVersionView;

    /**
     * Fills each field in layout order. Clickable views are looked up, cast into the target, saved
     * here, and given their own listener object built from this binding and the target.
     */
    public TabFragmentMine_ViewBinding(final TabFragmentMine target, View source) {
        this.target = target;

        View view;
        // The description string feeds the ButterKnife error message when the id is absent, which
        // is why it names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.llHeader, "field 'llHeader' and method 'onClicked'");
        target.llHeader = Utils.castView(view, R.id.llHeader, "field 'llHeader'", RelativeLayout.class);
        llHeaderView = view;
        view.setOnClickListener(new MineClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onClicked'");
        target.llSetting = Utils.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
        llSettingView = view;
        view.setOnClickListener(new MineClickListener2(this, target));
        // Display-only views go through findRequiredViewAsType, which does the lookup and the type
        // check in one step and keeps no extra reference.
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llUnlogin, "field 'llUnlogin' and method 'onClicked'");
        target.llUnlogin = Utils.castView(view, R.id.llUnlogin, "field 'llUnlogin'", LinearLayout.class);
        llUnloginView = view;
        view.setOnClickListener(new MineClickListener3(this, target));
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPurchase, "field 'tvPurchase' and method 'onClicked'");
        target.tvPurchase = Utils.castView(view, R.id.tvPurchase, "field 'tvPurchase'", TextView.class);
        tvPurchaseView = view;
        view.setOnClickListener(new MineClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'onClicked'");
        target.llMessage = Utils.castView(view, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
        llMessageView = view;
        // Listener class names change style from here on, but each one is still built the same way
        // from the binding and the target.
        view.setOnClickListener(new MineFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llComments, "field 'llComments' and method 'onClicked'");
        target.llComments = Utils.castView(view, R.id.llComments, "field 'llComments'", LinearLayout.class);
        llCommentsView = view;
        view.setOnClickListener(new MineSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rlActionAccount, "field 'rlActionAccount' and method 'onClicked'");
        target.rlActionAccount = Utils.castView(view, R.id.rlActionAccount, "field 'rlActionAccount'", RelativeLayout.class);
        rlActionAccountView = view;
        view.setOnClickListener(new MineThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rlActionClean, "field 'rlActionClean' and method 'onClicked'");
        target.rlActionClean = Utils.castView(view, R.id.rlActionClean, "field 'rlActionClean'", RelativeLayout.class);
        rlActionCleanView = view;
        view.setOnClickListener(new MineFourthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rlActionVersion, "field 'rlActionVersion' and method 'onClicked'");
        target.rlActionVersion = Utils.castView(view, R.id.rlActionVersion, "field 'rlActionVersion'", RelativeLayout.class);
        rlActionVersionView = view;
        view.setOnClickListener(new MineFifthClickListener(this, target));
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
        // viewRedDot is typed as a plain View, so no cast is needed and findRequiredView alone is
        // enough.
        target.viewRedDot = Utils.findRequiredView(source, R.id.viewRedDot, "field 'viewRedDot'");
    }

    @Override
    public void unbind() {
        TabFragmentMine target = this.target;
        // A null target means the bindings have already been cleared, and the exception stops a
        // second clearing pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHeader = null;
        target.llSetting = null;
        target.imgHeader = null;
        target.llLogin = null;
        target.tvAccountName = null;
        target.llUnlogin = null;
        target.tvCoins = null;
        target.tvPurchase = null;
        target.llMessage = null;
        target.llComments = null;
        target.rlActionAccount = null;
        target.rlActionClean = null;
        target.rlActionVersion = null;
        target.tvCache = null;
        target.viewRedDot = null;

        // Each saved view loses its listener before its reference is dropped, so no listener
        // object is left attached to a view after unbind.
        llHeaderView.setOnClickListener(null);
        llHeaderView = null;
        llSettingView.setOnClickListener(null);
        llSettingView = null;
        llUnloginView.setOnClickListener(null);
        llUnloginView = null;
        tvPurchaseView.setOnClickListener(null);
        tvPurchaseView = null;
        llMessageView.setOnClickListener(null);
        llMessageView = null;
        llCommentsView.setOnClickListener(null);
        llCommentsView = null;
        rlActionAccountView.setOnClickListener(null);
        rlActionAccountView = null;
        rlActionCleanView.setOnClickListener(null);
        rlActionCleanView = null;
        rlActionVersionView.setOnClickListener(null);
        rlActionVersionView = null;
    }
}
