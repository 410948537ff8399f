/*
 * Sends a comic collect request through the ApiService Retrofit proxy and returns the response
 * observable without subscribing to it.
 */
package com.privevik.mvp.model.bookstore

import app.core.mvp.contract.bookstore.HistoryModelContract
import com.privevik.mvp.model.api.service.ApiService
import com.privevik.mvp.model.entity.responses.BaseResponse
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class HistoryModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HistoryModelContract {
    /**
     * The comic id and type go to the service unchanged. Callers choose the type value;
     * HistoryPresenter passes 1.
     */
    override fun collectComic(comicId: Int, type: Int): Observable<BaseResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .collectComic(comicId, type)
    }

}
