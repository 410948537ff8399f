/*
 * Loads a comic's chapter list through the ApiService Retrofit proxy. It keeps its own reference
 * to the repository manager and returns the service observable unsubscribed.
 */
package com.privevik.mvp.model.comic.detail

import app.contract.ChapterListModel
import com.privevik.mvp.model.api.service.ApiService
import com.privevik.mvp.model.entity.responses.selection.ChapterRep
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class ChapterModel(private val repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChapterListModel {

    override fun loadChapter(comicId: Int): Observable<ChapterRep> {
        return repositoryManager.obtainRetrofitService(ApiService::class.java)
                .fetchChapters(comicId)
    }
}
