/*
 * Creates Retrofit builders that share one lazily created OkHttpClient and use the app's base URL.
 * ensureClient runs before each builder is made. The client adds request headers through
 * HeaderInterceptor and saves token headers from responses through TokenInterceptor.
 */
package com.mirabex.data.service;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.mirabex.App;

public final class ApiClient {
    /**
     * 客户端
     */
    private static OkHttpClient httpClient = null;

    public static Retrofit.Builder newRetrofitBuilder() {
        ensureClient();
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(App.getBaseUrl());
    }

    private static synchronized void ensureClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addNetworkInterceptor(new TokenInterceptor())
                    .build();
        }
    }
}
