/*
 * Shows a list of expense records, with a month label that opens a popup month picker. Dagger
 * injection in setupFragmentComponent fills the adapter, and initData then attaches it and asks
 * the presenter for records. The presenter calls back through refreshList and onMonthSelected.
 * Picking a month in the popup updates the label, closes the popup and asks the presenter to
 * filter by that month. The popup's rows come from the presenter's monthStarts.
 */
package com.privevik.mvp.ui.fragment.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.account.ExpensesRecordComponent;
import app.di.account.ExpensesRecordComponentImpl;
import app.core.mvp.contract.account.ExpensesView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privevik.app.utils.FormatUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.presenter.account.ExpensesRecordPresenter;
import com.privevik.mvp.ui.adapter.account.ExpensesRecordAdapter;
import com.privevik.mvp.ui.adapter.account.MonthSpinnerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;

public class ExpensesRecordFragment extends BaseFragment<ExpensesRecordPresenter> implements
        ExpensesView, DefaultAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.tvMonth) TextView tvMonth;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    ExpensesRecordAdapter adapter;
    private PopupWindow popupWindow;

    /**
     * Returns the layout resource that this fragment's view is inflated from.
     */
    @Override
    public int J() {
        return R.layout.fragment_expenses_record;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.divider)));
        // Relies on the adapter already being injected by setupFragmentComponent, so it must run
        // after injection.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(divider);
        // Records are loaded once on setup, and the listener registered on d repeats the same
        // fetch on each refresh.
        mPresenter.fetchRecords();
        d.setOnRefreshListener(() -> mPresenter.fetchRecords());
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The component is given both the app component and this view before build, then inject
        // fills the adapter field (see the members injector) and the other injected fields
        // initData uses.
        ExpensesRecordComponent.Builder builder = ExpensesRecordComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void onMonthSelected(Long month) {
        tvMonth.setText(FormatUtils.formatMonthYear(month));
    }

    @Override
    public void refreshList() {
        // Rebinds every row, so any change the presenter makes to the adapter's data shows in
        // full.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int viewId, Object data, int position) {
        Long month = (Long) data;
        tvMonth.setText(FormatUtils.formatMonthYear(month));
        // The popup is dismissed but its reference is kept. Because it is no longer showing, the
        // next label tap builds a new one.
        popupWindow.dismiss();
        mPresenter.filterByMonth(month);
    }

    @OnClick(R.id.tvMonth) @Instrumented public void onClick(View v) {
        // Reports the click to VdsAgent before handling it. The id check keeps other views from
        // opening the picker.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tvMonth) {
            showMonthPopup();
        }
    }

    // Toggles the month picker shown below the month label.
    private void showMonthPopup() {
        // A second tap while the popup is showing closes it instead of stacking another. A popup
        // closed by an outside touch keeps its reference, but isShowing is false, so a fresh one
        // is built.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            return;
        }
        View popView = getLayoutInflater().inflate(R.layout.layout_month_popup, null, false);
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
        // monthStarts is read each time the popup opens, so the list matches the presenter's
        // current months.
        DefaultAdapter<Long> adapter = new MonthSpinnerAdapter(mPresenter.monthStarts);
        recyclerView.setAdapter(adapter);
        // Row clicks come back to onItemClick on this fragment.
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the outside-touch setting can close the popup when the
        // user taps elsewhere.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(tvMonth);
        VdsAgent.showAsDropDown(popupWindow, tvMonth);
    }
}
