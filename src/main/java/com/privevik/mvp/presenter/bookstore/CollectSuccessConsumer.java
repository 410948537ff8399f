/*
 * Handles a successful collect response for one book item: it shows a success message, unchecks
 * the item, adds its comic id to the shared set, refreshes the view, marks the comic collected in
 * the store and posts a CollectedEvent. The response body is not read, so any emission runs every
 * step.
 */
package com.privevik.mvp.presenter.bookstore;

import com.privevik.app.cache.ComicStore;
import com.privevik.app.event.CollectedEvent;
import com.privevik.mobile.R;
import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;

import io.reactivex.functions.Consumer;

import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * 收藏成功
 */
final class CollectSuccessConsumer<T> implements Consumer<BaseResponse<Object>> {
    final HistoryPresenter presenter;

    final BookItem item;

    final Set collectedIds;

    CollectSuccessConsumer(HistoryPresenter presenter, BookItem item, Set collectedIds) {
        this.presenter = presenter;
        this.item = item;
        this.collectedIds = collectedIds;
    }

    @Override
    public final void accept(BaseResponse<Object> response) {
        presenter.getView().showMessage(presenter.getView().currentContext().getString(R.string.STRID_collected_success));
        item.setCheck(false);
        // item.getOrigin() must be a ComicInfo or this cast throws. Adding an id already in the
        // set leaves the set unchanged.
        collectedIds.add(((ComicInfo) item.getOrigin()).getComicId());
        presenter.refreshView();
        //更新收藏狀態
        ComicStore.getInstance().setCollected(((ComicInfo) item.getOrigin()).getComicId(), true);
        EventBus.getDefault().post(new CollectedEvent());
    }
}
