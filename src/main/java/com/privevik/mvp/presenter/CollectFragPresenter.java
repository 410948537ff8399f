/*
 * Drives a list of collected comics and its bottom selection panel. The view owns the item list
 * and a set of selected comic ids. The presenter fills the list from loadCollectedComics, and
 * refreshItems keeps each item's edit flag, check state and icons in step with editMode and that
 * set. A single item is removed through a confirm dialog and removeCollection; the panel's
 * function button sends all selected ids in one request. As PanelDataSource and PanelListener it
 * answers the panel from the same list and set.
 */
package com.privevik.mvp.presenter;

import android.app.Application;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import app.contract.CollectionModel;
import app.contract.ComicListView;

import com.privevik.app.cache.ComicStore;
import com.privevik.app.utils.MTDialog;
import com.privevik.mobile.R;
import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;
import com.jess.arms.mvp.BasePresenter;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CollectFragPresenter extends BasePresenter<CollectionModel, ComicListView>
        implements BottomSelectPanelFragment.PanelDataSource, BottomSelectPanelFragment.PanelListener {

    /**
     * Read by refreshItems; change it through setEditMode so the items and panel visibility
     * follow.
     */
    public boolean editMode = false;
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;

    public CollectFragPresenter(CollectionModel collectionModel, ComicListView view) {
        super(collectionModel, view);
    }

    public void confirmDelete(BookItem<ComicThumb> data) {
        MTDialog dialog = new MTDialog(mRootView.getActivity());
        // The first listener, paired with the cancel text, only dismisses; the second removes the
        // item and then dismisses.
        dialog.configureTwoButtons(
                R.string.STRID_tip, R.string.STRID_library_collect_delete,
                R.string.STRID_cancel, R.string.STRID_confirm,
                (DialogInterface.OnClickListener) (dialogInterface, i) -> {
                    VdsAgent.lambdaOnDialogClick(dialogInterface, i);
                    dialogInterface.dismiss();
                },
                (DialogInterface.OnClickListener) (dialogInterface, i) -> {
                    VdsAgent.lambdaOnDialogClick(dialogInterface, i);
                    removeCollection(data);
                    dialogInterface.dismiss();
                }, true);
        FragmentManager fragmentManager = this.mRootView.getFragmentManager();
        dialog.show(fragmentManager, null);
        VdsAgent.showDialogFragment(dialog, fragmentManager, null);
    }

    @Override
    public void onSelectAllChanged(boolean z) {
        // The flag passed in is not used; the current list and set sizes decide the outcome in
        // toggleSelectAll.
        toggleSelectAll();
        mRootView.showEmpty();
    }

    @Override
    public boolean isAllSelected() {
        // True when list and set sizes match, e.g. 3 items and 3 ids; an empty list with no ids
        // also counts as all selected.
        return mRootView.getDataSource().size() == mRootView.getSelectedIds().size();
    }

    public void toggleItem(BookItem<ComicThumb> data) {
        Set<Integer> selectedIds = mRootView.getSelectedIds();
        // The item's current check flag decides whether its comic id joins or leaves the selected
        // set.
        if (data.isCheck()) {
            selectedIds.add(data.getOrigin().comidId);
        } else {
            selectedIds.remove(data.getOrigin().comidId);
        }
        mRootView.showEmpty();
    }

    /**
     * The last item is gone: the list is loaded again, so the empty state comes from fresh data.
     */
    public void handleEmptyList() {
        loadCollected();
    }

    public void setEditMode(boolean z) {
        editMode = z;
        refreshItems();
    }

    private void refreshItems() {
        List<BookItem<ComicThumb>> dataSource = mRootView.getDataSource();
        Set<Integer> selectedIds = mRootView.getSelectedIds();
        for (int i = 0; i < dataSource.size(); i++) {
            BookItem<ComicThumb> bookItem = dataSource.get(i);
            // The check state is taken from the id set, so it survives a reload.
            bookItem.setEditMode(editMode);
            bookItem.setCheck(selectedIds.contains(bookItem.getOrigin().comidId));
            if (editMode) {
                bookItem.setCheckIcon(R.drawable.icon_radio_check);
                bookItem.setUnCheckIcon(R.drawable.icon_radio_uncheck);
            } else {
                // A value of 0 clears both icons outside edit mode.
                bookItem.setCheckIcon(0);
                bookItem.setUnCheckIcon(0);
            }
        }
        mRootView.setPanelVisible(editMode);
        mRootView.showEmpty();
    }

    public void removeCollection(BookItem<ComicThumb> data) {
        a("remove collection",
                ((CollectionModel) mModel).removeCollection(data.getOrigin().comidId),
                response -> {
                    // Only a successful response marks the comic as not collected in ComicStore
                    // and passes the item to setAdapterData.
                    if (response.isSuccess()) {
                        ComicStore.getInstance().setCollected(data.getOrigin().comidId, false);
                        mRootView.setAdapterData(data);
                    }
                }, null);
    }

    @Override
    public boolean isFunctionEnabled() {
        // The panel's function button is enabled only while at least one id is selected.
        return mRootView.getSelectedIds().size() > 0;
    }

    @Override
    public boolean isFunctionChecked() {
        // True whenever the list has any items.
        return mRootView.getDataSource().size() > 0;
    }

    @Override
    public void onStart() {
        loadCollected();
    }

    @Override
    public void onFunctionClick() {
        unCollectSelected();
    }

    public void unCollectSelected() {
        List<BookItem<ComicThumb>> dataSource = mRootView.getDataSource();
        Set<Integer> selectedIds = mRootView.getSelectedIds();
        // With nothing selected no request is sent, which also keeps the comma trim below from
        // running on an empty builder.
        if (selectedIds.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Ids are joined with commas and the trailing comma is cut, so a set holding 4 and 9 gives
        // "4,9" in the set's iteration order.
        for (Integer num : selectedIds) {
            sb.append(num).append(',');
        }
        String substring = sb.substring(0, sb.length() - 1);
        a("un collect",
                ((CollectionModel) mModel).addCollection(substring),
                response -> {
                    // Every item whose id is selected is removed through the iterator, then the
                    // set is cleared and the remaining items redrawn.
                    Iterator<BookItem<ComicThumb>> it = dataSource.iterator();
                    while (it.hasNext()) {
                        if (selectedIds.contains(it.next().getOrigin().comidId)) {
                            it.remove();
                        }
                    }
                    selectedIds.clear();
                    refreshItems();
                    mRootView.showEmpty();
                }, null);
    }

    public void loadCollected() {
        a("getCollectComics",
                ((CollectionModel) mModel).loadCollectedComics(),
                rep -> {
                    if (rep.isSuccess()) {
                        List<BookItem<ComicThumb>> dataSource = mRootView.getDataSource();
                        // The list is rebuilt from scratch on each successful load, while the
                        // selected-id set is left as it was.
                        dataSource.clear();
                        for (ComicThumb comicThumb : rep.getData().getCollectedComics()) {
                            ComicInfo findComic = ComicStore.getInstance().findComic(comicThumb.comidId);
                            // The read position is 0 when ComicStore has no record of the comic;
                            // the unread count is lastChapter minus it, e.g. 12 - 5 = 7.
                            int i = 0;
                            if (findComic != null) {
                                i = findComic.getReadPosition();
                            }
                            String string = ((ComicListView) mRootView).getContext2().getString(R.string.STRID_bookstore_read_to, i);
                            dataSource.add(new BookItem(comicThumb.title, comicThumb.posterUrlV, R.drawable.icon_bookstore_history,
                                    string, ((ComicListView) mRootView).getContext2().getString(R.string.STRID_bookstore_unread, comicThumb.lastChapter - i),
                                    comicThumb, false, false, 0, 0, true, comicThumb.up.booleanValue()));
                        }
                        // Reapplies edit mode and check marks from the id set to the new items.
                        refreshItems();
                        mRootView.showEmpty();
                    }
                },
                throwable -> e_2.b().a(new d_2("ClientError", 3, throwable.getMessage())));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    public void toggleSelectAll() {
        List<BookItem<ComicThumb>> dataSource = mRootView.getDataSource();
        Set<Integer> selectedIds = mRootView.getSelectedIds();
        // Equal sizes mean everything is selected, so the set is cleared; otherwise every item's
        // id is added.
        if (dataSource.size() == selectedIds.size()) {
            selectedIds.clear();
            refreshItems();
        } else {
            for (int i = 0; i < dataSource.size(); i++) {
                selectedIds.add(dataSource.get(i).getOrigin().comidId);
                refreshItems();
            }
        }
        mRootView.showEmpty();
    }
}
