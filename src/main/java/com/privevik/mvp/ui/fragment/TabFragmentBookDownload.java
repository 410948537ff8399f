/*
 * Lists the downloaded comics in a RecyclerView whose rows come from dataSource, a list the
 * presenter reaches through getDataSource. The presenter is bound to the bottom panel as both data
 * source and listener. refreshView redraws the rows, switches to the empty view when there are
 * none and refreshes the panel. Outside edit mode a tap has the presenter load the comic's detail
 * and opens its download list screen. In edit mode a tap only toggles the comic's selection, and a
 * BookDownloadEvent makes the presenter reload.
 */
package com.privevik.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.mvp.contract.bookstore.DownloadView;
import app.di.bookstore.DownloadComponentImpl;

import com.privevik.app.event.BookDownloadEvent;
import com.privevik.mobile.R;
import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.presenter.bookstore.DownloadPresenter;
import com.privevik.mvp.ui.activity.comic.download.DownloadListActivity;
import com.privevik.mvp.ui.adapter.bookstore.BookAdapter;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

/**
 * Downloaded comics tab. A tap opens the comic's downloads (failed chapters get fresh addresses and
 * go back in the queue); in edit mode taps select comics for deletion.
 */
public class TabFragmentBookDownload extends BaseFragment<DownloadPresenter> implements DownloadView, TabFragmentBookStore.EditableTab, BookAdapter.ItemListener<ComicInfo> {
    RecyclerView.LayoutManager layoutManager;

    /**
     * The adapter and getDataSource hand out this same instance, so items the presenter puts in it
     * show after refreshView.
     */
    private final List<BookItem<ComicInfo>> dataSource = new ArrayList<>();
    /**
     * Returned to the presenter as the live set, never as a copy.
     */
    private final Set<Integer> selectedIds = new HashSet<>();
    /**
     * Local copy of the mode set through setEditMode; read on each tap.
     */
    private boolean editMode = false;
    private BookAdapter<ComicInfo> adapter;
    private BottomSelectPanelFragment bottomPanel;
    private View llEmpty;
    private View framePanel;
    private RecyclerView recyclerView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DownloadComponentImpl.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookstore, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View view = getView();
        ((SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout)).setEnabled(false);
        llEmpty = view.findViewById(R.id.llEmpty);
        framePanel = view.findViewById(R.id.framePanel);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BookAdapter<>(getContext(), dataSource, this);
        recyclerView.setAdapter(adapter);
        // The panel is a child fragment placed in this layout; its view must already exist because
        // bindPanel sets its action text.
        bottomPanel = (BottomSelectPanelFragment) getChildFragmentManager().findFragmentById(R.id.fragmentBottomDownloadPanel);
        // The presenter acts as both the panel's data source and its listener; bindPanel also
        // calls the presenter's loadLocalData.
        bottomPanel.bindPanel(mPresenter, mPresenter, R.string.STRID_delete);
    }

    @Override
    public List<BookItem<ComicInfo>> getDataSource() {
        return dataSource;
    }

    @Override
    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public void setPanelVisible(boolean visible) {
        framePanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshView() {
        adapter.notifyDataSetChanged();
        // With zero items the empty view is shown in place of the list.
        llEmpty.setVisibility(dataSource.size() == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(dataSource.size() == 0 ? View.GONE : View.VISIBLE);
        bottomPanel.refreshPresenter();
    }

    @Override
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The presenter is told as well; the local copy only decides what a tap does.
        mPresenter.setEditMode(editMode);
    }

    @Override
    public void onItemClick(BookItem<ComicInfo> item) {
        if (editMode) {
            // In edit mode a tap changes only the selection and opens nothing.
            mPresenter.toggleSelection(item.getOrigin());
            return;
        }
        // The detail load starts before the download list screen opens, and both use the same
        // comic id.
        mPresenter.loadComicDetail(item.getOrigin().getComicId());
        DownloadListActivity.start(getActivity(), item.getOrigin().getComicId(), item.getOrigin().getTitle());
    }

    @Override
    public void onItemLongClick(BookItem<ComicInfo> item) {
    }

    @Override
    public void onItemCheckChange(BookItem<ComicInfo> item) {
    }

    /**
     * Any BookDownloadEvent reloads the whole list, whatever the event carries.
     */
    @Subscriber
    public void onBookDownload(BookDownloadEvent event) {
        mPresenter.reload();
    }
}
