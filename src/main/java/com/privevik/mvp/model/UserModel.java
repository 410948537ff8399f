/*
 * Model that loads users in pages of 10 after a given id, passing the request through a
 * CachedUsersTransformer that receives this model, the id and the update flag. A pause hook makes
 * one fixed call.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.UserListModel;

import com.privevik.mvp.model.api.service.UserApi;
import com.privevik.mvp.model.entity.User;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class UserModel extends BaseModel implements UserListModel {

    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> loadUsers(int lastIdQueried, boolean update) {
        // fetchUsers runs while this method builds its result, with a fixed page size of 10.
        // Observable.just wraps the returned Observable, and flatMap hands it to the transformer
        // together with lastIdQueried and update.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class)
                .fetchUsers(lastIdQueried, 10))
                .flatMap(new CachedUsersTransformer(this, lastIdQueried, update));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Runs on ON_PAUSE of the observed lifecycle.
        f.a.b_2.a("Release Resource", new Object[0]);
    }
}
