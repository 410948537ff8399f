package app.core.mvp.contract.account;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View contract of the recharge record list.
 */
public interface RechargeView extends IView {

    Activity getActivity();

    /**
     * Takes no arguments; the view redraws from its own data.
     */
    void refreshList();
}
