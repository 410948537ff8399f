/*
 * Draws the edit mode's bottom bar and hands both of its click areas to the presenter, which
 * serves as their click listener. The holding screen calls bindPanel once this fragment's view
 * exists. That call gives the presenter a data source and a listener and sets the action's label.
 * Later, refreshPresenter asks the presenter to restore its state, and the presenter paints the
 * result through showPanelState.
 */
package com.privevik.mvp.ui.fragment.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.mvp.contract.widget.BottomSelectView;
import app.di.widget.BottomSelectPanelComponentImpl;

import com.privevik.mobile.R;
import com.privevik.mvp.presenter.widget.BottomSelectPanelPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Bottom panel of the edit mode: a select-all toggle and one action (delete, download). The screen
 * that holds it is both its data source and its listener.
 */
public class BottomSelectPanelFragment extends BaseFragment<BottomSelectPanelPresenter> implements BottomSelectView {

    private TextView tvAll;
    private TextView tvFunAction;

    public interface PanelDataSource {
        boolean isAllSelected();

        boolean isFunctionEnabled();

        boolean isFunctionChecked();

        /**
         * Optional hook that bindPanel calls right after binding; a source with nothing to load
         * need not override it.
         */
        default void loadLocalData() {
        }
    }

    public interface PanelListener {
        void onSelectAllChanged(boolean checked);

        void onFunctionClick();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        BottomSelectPanelComponentImpl.builder().setModule(this).setAppComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_select_panel, container, false);
        tvAll = view.findViewById(R.id.tvAll);
        tvFunAction = view.findViewById(R.id.tvFunAction);
        // Both areas get the same listener, the presenter.
        view.findViewById(R.id.layoutAll).setOnClickListener(mPresenter);
        view.findViewById(R.id.layoutFunAction).setOnClickListener(mPresenter);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Hands the panel its data source and listener, names the action, and lets the data source load.
     */
    public void bindPanel(PanelDataSource dataSource, PanelListener listener, int functionText) {
        // Uses tvFunAction from initView, so this call must come after the view is created.
        tvFunAction.setText(functionText);
        mPresenter.bind(dataSource, listener);
        dataSource.loadLocalData();
    }

    public void refreshPresenter() {
        mPresenter.restoreState();
    }

    @Override
    public void showPanelState(int checkIconRes, int colorRes) {
        tvAll.setCompoundDrawablesWithIntrinsicBounds(checkIconRes, 0, 0, 0);
        // The color arrives as a resource id and is resolved against the view's context.
        tvFunAction.setTextColor(ContextCompat.getColor(tvFunAction.getContext(), colorRes));
    }
}
