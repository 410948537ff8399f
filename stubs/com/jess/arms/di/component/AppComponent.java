// Replaces MVPArms' AppComponent (com.jess.arms.di.component): the app-wide objects, built once
// from the ConfigModules' options (Gson, OkHttp, Retrofit with Gson and RxJava2, RxCache, error
// handler, image loader, executor, extras).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unlike MVPArms, where Dagger generates this component from its modules and provides each object
 * on demand, this class builds all of them in its constructor. The order is Gson, then OkHttp with
 * 10-second connect and read timeouts and the logging interceptor, then Retrofit, then RxCache.
 * Any ConfigModule hook that is null is skipped.
 */
public class AppComponent {
    private final Application application;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final AppManager appManager;
    private final ImageLoader imageLoader;
    private final File cacheFile;
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    private final Map<String, Object> extras = new ConcurrentHashMap<>();

    public AppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        File cacheDir = application.getExternalCacheDir();
        this.cacheFile = cacheDir != null ? cacheDir : application.getCacheDir();

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        Gson gson = gsonBuilder.create();

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(new RequestInterceptor(config.getHandler(), config.getPrintHttpLogLevel()));
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, okBuilder);
        }
        OkHttpClient okHttpClient = okBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.getRetrofitConfiguration() != null) {
            config.getRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
        }

        RxCache.Builder rxCacheBuilder = new RxCache.Builder();
        RxCache rxCache = null;
        if (config.getRxCacheConfiguration() != null) {
            rxCache = config.getRxCacheConfiguration().configRxCache(application, rxCacheBuilder);
        }
        if (rxCache == null) {
            File rxCacheDir = new File(cacheFile, "RxCache");
            rxCacheDir.mkdirs();
            rxCache = rxCacheBuilder.persistence(rxCacheDir, gson);
        }

        this.repositoryManager = new RepositoryManager(retrofitBuilder.build(), rxCache);
        this.rxErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(config.getResponseErrorListener()).build();
        this.appManager = new AppManager();
        this.imageLoader = new ImageLoader(config.getImageLoaderStrategy());
    }

    public Application application() {
        return application;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public AppManager appManager() {
        return appManager;
    }

    public ImageLoader imageLoader() {
        return imageLoader;
    }

    public File cacheFile() {
        return cacheFile;
    }

    public ExecutorService executorService() {
        return executorService;
    }

    public Map<String, Object> extras() {
        return extras;
    }
}
