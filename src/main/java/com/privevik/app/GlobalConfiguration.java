/*
 * Configures the app's framework module: applyOptions sets networking, image loading, error
 * handling, Gson, OkHttp and RxCache options on the global builder, and the inject methods
 * register the fragment, app and activity lifecycle hooks. The OkHttp setup adds
 * HeaderInterceptor, which on each request rebuilds the common header map and overwrites those
 * headers on the outgoing request.
 */
package com.privevik.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.privevik.app.utils.AppUtils;
import com.privevik.mvp.model.api.AppConfig;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.util.DeviceUtils;
import com.jess.arms.utils.LocaleUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App 的全局配置信息在此配置
 */
public final class GlobalConfiguration implements ConfigModule {
    private Context context;

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        this.context = context;
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);//关闭网络请求日志
        builder.baseurl(AppConfig.getInstance().getGatewayUrl());
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());//使用 Glide 加载图片
        builder.globalHttpHandler(new EmptyResponseInterceptor(context));//处理服务器返回空BODY情况
        builder.responseErrorListener(new ResponseErrorListenerImpl());
        builder.gsonConfiguration((AppModule.GsonConfiguration) (context1, gsonBuilder) -> { //这里可以自己自定义配置Gson的参数
            // serializeNulls writes null fields as JSON null instead of dropping them. Complex map
            // key serialization writes maps with object keys as arrays of key-value pairs.
            gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
        });
        builder.retrofitConfiguration((ClientModule.RetrofitConfiguration) (context1, builder1) -> {
        });
        builder.okhttpConfiguration((ClientModule.OkhttpConfiguration) ((context1, builder1) -> {
            //这里可以自己自定义配置 OkHttp 的参数
            builder1.writeTimeout(10, TimeUnit.SECONDS);
            ProgressManager.getInstance().with(builder1);
            RetrofitUrlManager.getInstance().with(builder1);//让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl
            //添加公共请求头
            builder1.addInterceptor(new HeaderInterceptor());
        }));
        builder.rxCacheConfiguration((context1, rxCacheBuilder) -> {
            // With this flag, expired cached data is served when the data loader is unavailable
            // instead of failing.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleLogger());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        // AppGraph's onCreate opens the database and stores the RefWatcher that
        // FragmentLifecycleLogger later reads, so both hooks must be registered together.
        list.add(new AppGraph());
    }


    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {

        list.add(new ActivityLifecycleCallbacksImpl());
    }

    /**
     * 每个请求都会带上的公共请求头
     */
    public static Map<String, String> getRequestHeaders() {

        // Built anew on each call, so values such as the session key and language reflect the
        // moment of the request. For example, after a language change the next request carries the
        // new lan value.
        Context context = BaseApplication.getInstance().getApplicationContext();
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", AppUtils.getAppInfo(context));
        headers.put("lan", LocaleUtils.getAppLanguage(context));
        headers.put("os_lan", LocaleUtils.getSystemLanguage(context));
        headers.put("device", DeviceUtils.getDeviceInfo());
        headers.put("os_type", String.valueOf(AppUtils.getPlatformId()));
        headers.put("session_key", AppUtils.getSessionKey(context));
        headers.put("client_ver", AppUtils.getVersionName(context));
        headers.put("channel", DeviceUtils.getChannel());
        return headers;
    }

    /**
     * Inner class, so each instance holds the enclosing configuration. It is added once to the
     * OkHttp builder in applyOptions.
     */
    public class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();

            for (Map.Entry<String, String> header : getRequestHeaders().entrySet()) {
                // header() replaces any existing value of the same name rather than adding
                // another, so these values supersede the original request's.
                builder.header(header.getKey(), header.getValue());
            }

            // Re-sets the original method and body, so the rebuilt request differs only in its
            // headers.
            builder.method(originalRequest.method(), originalRequest.body());
            Request request = builder.build();
            return chain.proceed(request);
        }
    }
}
