/*
 * Reads and updates the current user's profile through the ApiService Retrofit proxy. Each method
 * obtains the service from the repository manager and returns its observable without subscribing,
 * leaving threading to the caller.
 */
package com.privevik.mvp.model.user

import app.core.mvp.contract.user.ProfileModelContract
import com.privevik.mvp.model.api.service.ApiService
import com.privevik.mvp.model.entity.responses.BaseResponse
import com.privevik.mvp.model.entity.responses.UserInfoRep
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class ProfileModel(private val repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProfileModelContract {
    override fun loadUserInfo(): Observable<UserInfoRep> {
        // The userInfo property is the service's Java getter read through Kotlin property syntax.
        return repositoryManager.obtainRetrofitService(ApiService::class.java).userInfo
    }

    /**
     * Every profile field may be null and is passed to the service unchanged, together with the
     * fixed leading argument 2.
     */
    override fun updateProfile(headIconData: String?, nickname: String?, gender: Int?, birthDay: String?): Observable<BaseResponse<Any>> {
        return repositoryManager.obtainRetrofitService(ApiService::class.java)
                .updateProfile(2, headIconData, nickname, gender, birthDay)
    }
}
