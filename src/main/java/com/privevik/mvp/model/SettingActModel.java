/*
 * Network model for the settings screen: logout turns the caller's flag into a single ApiService
 * call, and a pause hook makes one fixed call.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.LogoutModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SettingActModel extends BaseModel implements LogoutModel {

    public SettingActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> logout(boolean ifUnRegister) {
        // Only the server is asked; the flag goes after a fixed 1 to updateAutoBuy, and no local
        // account state is cleared in this method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateAutoBuy(1, ifUnRegister);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Runs on ON_PAUSE of the observed lifecycle.
        f.a.b_2.a("Release Resource", new Object[0]);
    }
}
