/*
 * Handles the server reply to a collect or uncollect request. After 500 ms it lets setCollection
 * run again. On success it also updates the collect state, posts a CollectedEvent and, if asked,
 * shows a toast.
 */
package com.privevik.mvp.presenter.comic

import com.privevik.app.event.CollectedEvent
import com.privevik.mvp.model.entity.responses.BaseResponse
import io.reactivex.functions.Consumer
import org.simple.eventbus.EventBus

class CollectionResultConsumer(private val presenter: ComicDetailPresenter, private val collect: Boolean, private val showMessage: Boolean): Consumer<BaseResponse<Any>> {
    override fun accept(it: BaseResponse<Any>) {
        presenter.mainHandler.postDelayed(ActionRunnable(presenter.collectionAction), 500)
        if (it.isSuccess) {
            presenter.rootView.setCollectState(collect)
            EventBus.getDefault().post(CollectedEvent())
            if (showMessage) {
                presenter.rootView.showCollectedToast()
            }
        }
    }
}
