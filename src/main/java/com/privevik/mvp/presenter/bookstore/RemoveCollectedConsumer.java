/*
 * On any integer emission, removes from the item list every book whose comic id is in the
 * collected-id set, then empties that set and asks the presenter to reload local data. The emitted
 * value itself is ignored.
 */
package com.privevik.mvp.presenter.bookstore;

import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 删除已加入書架的選項
 */
final class RemoveCollectedConsumer<T> implements Consumer<Integer> {
    final DownloadPresenter presenter;
    final List items;
    final Set collectedIds;


    RemoveCollectedConsumer(
                            DownloadPresenter presenter,
                            List items,
                            Set collectedIds) {
        this.presenter = presenter;
        this.items = items;
        this.collectedIds = collectedIds;
    }


    @Override
    public final void accept(Integer value) {
        // Iterator.remove lets the list shrink during the scan without a
        // ConcurrentModificationException, so the list must support removal.
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            BookItem item = (BookItem) iter.next();
            ComicInfo comic = (ComicInfo) item.getOrigin();
            if (collectedIds.contains(comic.getComicId())) {
                iter.remove();
            }
        }
        // Clearing after the scan limits the ids to this one pass, so a later emission with
        // nothing added removes nothing.
        collectedIds.clear();
        presenter.loadLocalData();
    }
}
