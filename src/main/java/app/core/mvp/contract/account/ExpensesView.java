package app.core.mvp.contract.account;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View contract of the expenses record list, filtered by month.
 */
public interface ExpensesView extends IView {

    Activity getActivity();

    /**
     * The month is a boxed Long, so the type admits null.
     */
    void onMonthSelected(Long month);

    void refreshList();
}
