/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the members this app calls,
 * written from its callers.
 */
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit (Gson answers, RxJava2 calls) over an OkHttp client whose interceptor passes
 * each request and answer through the app's GlobalHttpHandler, and caches the services it makes.
 */
public final class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Context context, GlobalConfigModule config, Gson gson) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        GlobalHttpHandler handler = config.globalHttpHandler();
        if (handler != null) {
            client.addInterceptor(new HandlerInterceptor(handler));
        }
        if (config.okhttpConfiguration() != null) {
            config.okhttpConfiguration().configOkhttp(context, client);
        }
        this.retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }

    private static final class HandlerInterceptor implements Interceptor {
        private final GlobalHttpHandler handler;

        HandlerInterceptor(GlobalHttpHandler handler) {
            this.handler = handler;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(handler.onHttpRequestBefore(chain, chain.request()));
            ResponseBody body = response.body();
            String text = null;
            if (body != null && isJson(body.contentType())) {
                text = body.string();
                response = response.newBuilder().body(ResponseBody.create(body.contentType(), text)).build();
            }
            return handler.onHttpResultResponse(text, chain, response);
        }

        private static boolean isJson(MediaType type) {
            return type != null && type.subtype() != null && type.subtype().toLowerCase().contains("json");
        }
    }
}
