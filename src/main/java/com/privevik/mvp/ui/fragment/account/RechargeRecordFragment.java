/*
 * Shows the list of recharge records, set up like the expenses screen but without a month filter.
 * Injection in setupFragmentComponent supplies the adapter. initData attaches it with a vertical
 * layout and a divider, then asks the presenter for records. The presenter calls refreshList when
 * the data changes.
 */
package com.privevik.mvp.ui.fragment.account;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.account.RechargeRecordComponent;
import app.di.account.RechargeRecordComponentImpl;
import app.core.mvp.contract.account.RechargeView;

import butterknife.BindView;

import com.privevik.mobile.R;
import com.privevik.mvp.presenter.account.RechargeRecordPresenter;
import com.privevik.mvp.ui.adapter.account.RechargeRecordAdapter;
import com.jess.arms.base.BaseFragment;

public class RechargeRecordFragment extends BaseFragment<RechargeRecordPresenter> implements RechargeView {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    RechargeRecordAdapter adapter;

    @Override
    public int J() {
        // Returns the layout resource that this fragment's view is inflated from.
        return R.layout.fragment_recharge_record;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The divider drawable is replaced with a plain color taken from R.color.divider.
        divider.setDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.divider)));
        // Needs the adapter injected by setupFragmentComponent, so injection must come first.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(divider);
        // Records are fetched once on setup, and the listener registered on d repeats the fetch on
        // each refresh.
        mPresenter.fetchRecords();
        d.setOnRefreshListener(() -> mPresenter.fetchRecords());
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The app component and this view are both set before build, and inject then fills the
        // adapter field.
        RechargeRecordComponent.Builder builder = RechargeRecordComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void refreshList() {
        // Rebinds every row after the presenter's data change.
        adapter.notifyDataSetChanged();
    }
}
