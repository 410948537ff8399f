// Replaces RxCache (io.rx_cache2): makes cache providers from an interface. A provider method takes
// the loader Observable, optionally a DynamicKey and an EvictProvider (which drops the data under
// that key), and returns Observable<Reply<T>>; data is kept in memory and in a file (Gson) for
// @LifeCache's time.
package io.rx_cache2.internal;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

public final class RxCache {
    private final File directory;
    private final Gson gson;
    private final boolean useExpiredData;
    private final Map<String, Record> memory = new ConcurrentHashMap<>();

    private RxCache(Builder builder, File directory, Gson gson) {
        this.directory = directory;
        this.gson = gson;
        this.useExpiredData = builder.useExpiredData;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args);
                });
    }

    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        Object dynamicKey = "";
        EvictProvider evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<Object>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = (EvictProvider) arg;
            }
        }
        String key = method.getName() + "$" + dynamicKey;
        // Only a return type of the form Observable<Reply<T>> is read here; a provider declared as
        // Observable<T>, which the library also accepts, fails this cast.
        Type dataType = ((ParameterizedType) ((ParameterizedType) method.getGenericReturnType())
                .getActualTypeArguments()[0]).getActualTypeArguments()[0];
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        if (evict != null && evict.evict()) {
            // Only the data under this call's dynamic key is dropped, whereas in the library a
            // plain EvictProvider clears every key of the provider and only EvictDynamicKey is
            // limited to one key.
            remove(key);
        }
        Record record = read(key, dataType);
        if (record != null && System.currentTimeMillis() - record.savedAt < lifeMillis) {
            return Observable.just(new Reply<>(record.data));
        }
        final Record expired = record;
        return loader.map(data -> {
            write(key, new Record(data, System.currentTimeMillis()));
            return new Reply<>(data);
        }).onErrorResumeNext(error -> {
            if (useExpiredData && expired != null) {
                return Observable.just(new Reply<>(expired.data));
            }
            // The loader's own error is passed on unchanged, whereas the library wraps it in its
            // own RxCacheException when there is no data to fall back on.
            return Observable.error(error);
        });
    }

    private File file(String key) {
        return new File(directory, key.replaceAll("[^A-Za-z0-9_$.-]", "_"));
    }

    private Record read(String key, Type dataType) {
        Record record = memory.get(key);
        if (record == null && directory != null && file(key).exists()) {
            try (Reader reader = new FileReader(file(key))) {
                Stored stored = gson.fromJson(reader, Stored.class);
                record = new Record(gson.fromJson(stored.data, dataType), stored.savedAt);
                memory.put(key, record);
            } catch (Exception e) {
                file(key).delete();
            }
        }
        return record;
    }

    private void write(String key, Record record) {
        memory.put(key, record);
        if (directory != null) {
            Stored stored = new Stored();
            stored.data = gson.toJsonTree(record.data);
            stored.savedAt = record.savedAt;
            try (Writer writer = new FileWriter(file(key))) {
                gson.toJson(stored, writer);
            } catch (Exception e) {
                file(key).delete();
            }
        }
    }

    private void remove(String key) {
        memory.remove(key);
        if (directory != null) {
            file(key).delete();
        }
    }

    private static final class Record {
        final Object data;
        final long savedAt;

        Record(Object data, long savedAt) {
            this.data = data;
            this.savedAt = savedAt;
        }
    }

    private static final class Stored {
        com.google.gson.JsonElement data;
        long savedAt;
    }

    public static final class Builder {
        private boolean useExpiredData;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        /** The RxCache keeping its files in the given directory, written with Gson. */
        public RxCache persistence(File directory, Gson gson) {
            return new RxCache(this, directory, gson);
        }
    }
}
