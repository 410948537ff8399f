// Replaces MVPArms' GlobalConfigModule (com.jess.arms.di.module): the options a ConfigModule sets.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    final String baseUrl;
    final BaseImageLoaderStrategy<?> imageLoaderStrategy;
    final GlobalHttpHandler handler;
    final ResponseErrorListener responseErrorListener;
    final AppModule.GsonConfiguration gsonConfiguration;
    final ClientModule.RetrofitConfiguration retrofitConfiguration;
    final ClientModule.OkhttpConfiguration okhttpConfiguration;
    final ClientModule.RxCacheConfiguration rxCacheConfiguration;
    final RequestInterceptor.Level printHttpLogLevel;

    private GlobalConfigModule(Builder b) {
        baseUrl = b.baseUrl;
        imageLoaderStrategy = b.imageLoaderStrategy;
        handler = b.handler;
        responseErrorListener = b.responseErrorListener;
        gsonConfiguration = b.gsonConfiguration;
        retrofitConfiguration = b.retrofitConfiguration;
        okhttpConfiguration = b.okhttpConfiguration;
        rxCacheConfiguration = b.rxCacheConfiguration;
        printHttpLogLevel = b.printHttpLogLevel == null ? RequestInterceptor.Level.ALL : b.printHttpLogLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public BaseImageLoaderStrategy<?> getImageLoaderStrategy() {
        return imageLoaderStrategy;
    }

    public GlobalHttpHandler getHandler() {
        return handler;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return responseErrorListener;
    }

    public AppModule.GsonConfiguration getGsonConfiguration() {
        return gsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration getRetrofitConfiguration() {
        return retrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration getOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    public ClientModule.RxCacheConfiguration getRxCacheConfiguration() {
        return rxCacheConfiguration;
    }

    public RequestInterceptor.Level getPrintHttpLogLevel() {
        return printHttpLogLevel;
    }

    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy<?> imageLoaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;

        private Builder() {
        }

        /**
         * MVPArms' builder throws on an empty url and parses it into an HttpUrl. This stub keeps
         * the string unchecked, so an unset url stays null until Retrofit's baseUrl rejects it.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<?> strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
