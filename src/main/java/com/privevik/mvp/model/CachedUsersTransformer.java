/*
 * Routes a page of users through the UserListCache RxCache provider. The upstream observable
 * becomes the data source, the page index picks the cache entry, and the result is unwrapped from
 * RxCache's Reply back to a plain list.
 */
package com.privevik.mvp.model;

import com.privevik.mvp.model.api.cache.UserListCache;
import com.privevik.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

class CachedUsersTransformer implements Function<Observable<List<User>>, ObservableSource<List<User>>> {

    /**
     * Only its repository manager is used, and it is read afresh on each apply call.
     */
    final UserModel userModel;
    final int pageIndex;
    final boolean evict;

    CachedUsersTransformer(UserModel userModel, int pageIndex, boolean evict) {
        this.userModel = userModel;
        this.pageIndex = pageIndex;
        this.evict = evict;
    }

    @Override
    public ObservableSource<List<User>> apply(@NonNull Observable<List<User>> usersObservable) throws Exception {
        // With evict true, RxCache drops the cached entry for this page and falls back to the
        // upstream. The map step discards Reply's metadata and keeps only getData().
        return userModel.mRepositoryManager
                .obtainCacheService(UserListCache.class)
                .loadUsers(
                        usersObservable,
                        new DynamicKey(pageIndex),
                        new EvictDynamicKey(evict)
                ).map(listReply -> listReply.getData());
    }
}
