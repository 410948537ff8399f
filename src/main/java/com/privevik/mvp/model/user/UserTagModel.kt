/*
 * Saves the user's gender, age group and favorite tags through the ApiService updateFavorites
 * call, returning its observable unsubscribed.
 */
package com.privevik.mvp.model.user

import com.privevik.mvp.model.api.service.ApiService
import com.privevik.mvp.model.entity.responses.BaseResponse
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class UserTagModel(private val repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), app.core.mvp.contract.user.UserTagModel {
    /**
     * The tags arrive as one prebuilt string. The fixed leading argument 3 goes before the three
     * values.
     */
    override fun saveUserTags(gender: Int, ageGroup: Int, favoriteTags: String): Observable<BaseResponse<Any>> =
            repositoryManager.obtainRetrofitService(ApiService::class.java)
                    .updateFavorites(3, gender, ageGroup, favoriteTags)
}
