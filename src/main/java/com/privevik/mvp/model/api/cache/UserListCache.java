package com.privevik.mvp.model.api.cache;

import com.privevik.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache provider interface. The cache entry is identified by method name plus dynamic key, and
 * the Reply wrapper it returns tells whether data came from memory, disk or the source.
 */
public interface UserListCache {
    /**
     *
     * @param users The UI needs a list of users, in order to display them.
     * @param dynamicKey The dynamicKey acts like a second key for an item (just like a row id).
     * @param evictDynamicKey Whether the cached data for the key should be evicted.

     * @return The Observable returned, must always return the same object, as
     * long as it has not been evicted by Rx Cache.
     *
     * The cache expires after 2 minutes.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> loadUsers(Observable<List<User>> users, DynamicKey dynamicKey, EvictProvider evictDynamicKey);
}
