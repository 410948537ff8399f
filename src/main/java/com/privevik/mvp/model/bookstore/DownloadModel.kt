/*
 * Fetches a comic's repository data for the download screen. It obtains the ApiService Retrofit
 * proxy from the repository manager and returns the observable as is; nothing here subscribes.
 */
package com.privevik.mvp.model.bookstore

import app.core.mvp.contract.bookstore.DownloadModelContract
import com.privevik.mvp.model.api.service.ApiService
import com.privevik.mvp.model.entity.responses.download.ComicRepo
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class DownloadModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DownloadModelContract {

    override fun loadComicRepo(comicId: Int): Observable<ComicRepo> {
        return mRepositoryManager
                .obtainRetrofitService(ApiService::class.java)
                .fetchComicRepo(1, comicId)
    }

}
