/*
 * Handles the detail response: stores its data on the presenter, saves a local copy, then redraws
 * the detail views.
 */
package com.privevik.mvp.presenter.comic

import com.privevik.mvp.model.entity.responses.ComicDetailRep
import io.reactivex.functions.Consumer

class DetailResultConsumer(private val presenter: ComicDetailPresenter)  : Consumer<ComicDetailRep> {
    override fun accept(rep: ComicDetailRep) {
        presenter.comicDetail = rep.data
        ComicDetailPresenter.saveComicLocally(rep)
        presenter.refreshDetailViews()
    }
}
