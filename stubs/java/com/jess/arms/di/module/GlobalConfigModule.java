/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the members this app calls,
 * written from its callers.
 */
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;

/** The options a ConfigModule fills in: where the server is and who handles its answers. */
public final class GlobalConfigModule {
    final String baseUrl;
    final GlobalHttpHandler handler;
    final ResponseErrorListener errorListener;
    final OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        if (builder.baseUrl == null) {
            throw new IllegalStateException("baseurl is required");
        }
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
        this.errorListener = builder.errorListener == null ? ResponseErrorListener.EMPTY : builder.errorListener;
        this.okhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return handler;
    }

    public ResponseErrorListener responseErrorListener() {
        return errorListener;
    }

    public OkhttpConfiguration okhttpConfiguration() {
        return okhttpConfiguration;
    }

    /** A last say over the OkHttp client before it is built. */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        /**
         * This stub keeps any string, even an empty one, and only a missing value fails, at
         * build(). MVPArms's own baseurl throws NullPointerException on an empty URL and parses it
         * into an HttpUrl.
         */
        public Builder baseurl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
