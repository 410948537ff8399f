/*
 * Lists the user's collected comics in a vertical RecyclerView with pull-to-refresh, an
 * empty-state view and a bottom selection panel labelled with the delete string. The
 * CollectFragPresenter, injected through Dagger, loads the collection and holds edit mode.
 * dataSource is the same list the BookAdapter renders and getDataSource returns, so changes to it
 * appear only after showEmpty redraws. EventBus subscribers reload the collection after a collect
 * event and scroll to the top on repeated tab taps.
 */
package com.privevik.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.ComicListView;
import app.di.component.CollectFragmentComponent;
import app.di.component.DaggerCollectFragmentComponent;

import butterknife.BindView;

import com.privevik.app.event.BookStoreTabChangedEvent;
import com.privevik.app.event.CollectedEvent;
import com.privevik.app.event.MainTabDoubleTouchEvent;
import com.privevik.app.event.TabLayoutTapEvent;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.presenter.CollectFragPresenter;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.adapter.bookstore.BookAdapter;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class TabFragmentBookCollect extends BaseFragment<CollectFragPresenter> implements ComicListView, TabFragmentBookStore.EditableTab, BookAdapter.ItemListener<ComicThumb> {
    BookAdapter<ComicThumb> adapter;
    @BindView(R.id.framePanel)
    FrameLayout frameLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    private BottomSelectPanelFragment bottomPanel;
    /**
     * One list object is shared by the adapter and getDataSource; notifyDataSetChanged, called in
     * showEmpty and onItemClick, is what makes changes visible.
     */
    List<BookItem<ComicThumb>> dataSource;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created empty in the constructor and returned as-is by getSelectedIds; this class itself
     * never adds to it.
     */
    private Set<Integer> selectedIds;

    @Override
    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    public FragmentManager getTabFragmentManager() {
        return getChildFragmentManager();
    }

    public TabFragmentBookCollect() {
        super();
        // Both collections exist before initData builds the adapter on dataSource.
        dataSource = new ArrayList();
        selectedIds = new HashSet();
    }

    @Override
    public View initView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        return inflater.inflate(R.layout.fragment_bookstore, container, false);
    }

    @Override
    public void initData(final Bundle bundle) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        adapter = new BookAdapter<>(getContext(), dataSource, this);
        recyclerView.setAdapter(adapter);
        // A pull-to-refresh asks the presenter to reload the collection; stopRefreshing hides the
        // spinner again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
                f.a.b_2.a("Refresh Data", new Object[0]);
                ((CollectFragPresenter) mPresenter).loadCollected();
        });
        // The panel is a child fragment found by id, so this needs the inflated view; the
        // presenter serves as both its data source and its listener.
        bottomPanel = (BottomSelectPanelFragment) getChildFragmentManager().findFragmentById(R.id.fragmentBottomDownloadPanel);
        bottomPanel.bindPanel((BottomSelectPanelFragment.PanelDataSource) mPresenter, (BottomSelectPanelFragment.PanelListener) mPresenter, R.string.STRID_delete);
    }

    @Override
    public void setAdapterData(BookItem<ComicThumb> item) {
        dataSource.remove(item);
        if (dataSource.size() == 0) {
            mPresenter.handleEmptyList();
        } else {
            showEmpty();
        }
    }

    @Override
    public void setupFragmentComponent(final com.jess.arms.di.component.AppComponent appComponent) {
        final CollectFragmentComponent.CollectFragmentComponentBuilder builder = DaggerCollectFragmentComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void setPanelVisible(final boolean show) {
        // GONE rather than INVISIBLE, so the hidden panel area takes no space.
        frameLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Subscriber
    public void onBookStoreTabChanged(final BookStoreTabChangedEvent event) {
        if (event.tabIndex == 1) {
            f.a.b_2.a("onBookStoreTabChanged = " + event.tabIndex, new Object[0]);
        }
    }

    @Subscriber
    public void onCollect(final CollectedEvent collectedEvent) {
        // Any CollectedEvent reloads the whole collection, whatever the event holds.
        mPresenter.loadCollected();
    }

    @Subscriber
    public void onMainTabDoubleTouch(final MainTabDoubleTouchEvent event) {
        // Reacts only to main tab index 2 while this fragment is visible to the user, then
        // smoothly scrolls the list back to the first item.
        if (event.getIndex() == 2 && getUserVisibleHint()) {
            f.a.b_2.a("mainTab doubleTap  book store scroll to top    collect", new Object[0]);
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Subscriber
    public void onTabLayoutTap(final TabLayoutTapEvent event) {
        // Same rule for taps on the tab layout: parent tab 2 and a visible fragment.
        if (event.getParentTab() == 2 && getUserVisibleHint()) {
            f.a.b_2.a("tabLayout tap     collect", new Object[0]);
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onItemClick(final BookItem<ComicThumb> item) {
        // In edit mode a tap flips the item's check mark, lets the presenter toggle its selection
        // and redraws the list; outside edit mode the tap opens the comic detail.
        if (((CollectFragPresenter) mPresenter).editMode) {
            item.setCheck(!item.isCheck());
            ((CollectFragPresenter) mPresenter).toggleItem(item);
            adapter.notifyDataSetChanged();
            return;
        }
        openComicDetail(item.getOrigin().comidId);
    }

    /**
     * A long press asks the presenter to confirm deleting that one item, whether or not edit mode
     * is on.
     */
    @Override
    public void onItemLongClick(final BookItem<ComicThumb> item) {
        ((CollectFragPresenter) mPresenter).confirmDelete(item);
    }

    @Override
    public void onItemCheckChange(final BookItem<ComicThumb> item) {
    }

    @Override
    public void setEditMode(final boolean editMode) {
        // Edit mode is stored on the presenter, whose editMode flag onItemClick reads.
        mPresenter.setEditMode(editMode);
    }

    public void openComicDetail(final int comicId) {
        ComicDetailActivity.Companion.launch(getActivity(), comicId, 0, null, null);
    }

    @Override
    public void showEmpty() {
        adapter.notifyDataSetChanged();
        if (dataSource.size() == 0) {
            llEmpty.setVisibility(0);
            recyclerView.setVisibility(8);
        } else {
            llEmpty.setVisibility(8);
            recyclerView.setVisibility(0);
        }
        bottomPanel.refreshPresenter();
    }

    @Override
    public List<BookItem<ComicThumb>> getDataSource() {
        return dataSource;
    }
}
