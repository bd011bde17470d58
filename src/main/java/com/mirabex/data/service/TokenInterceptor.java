/*
 * Runs as a network interceptor and saves headers from each response. A non-empty X-Token goes to
 * TokenStore and a non-empty X-Last-Modified goes to the api_account preferences. The response
 * itself passes through unchanged.
 */
package com.mirabex.data.service;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.service.ApiConstants;

final class TokenInterceptor implements Interceptor {
    TokenInterceptor() {
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Missing headers default to empty and are skipped, so stored values stay and setToken
        // never gets the empty string it rejects.
        String token = response.header(ApiConstants.HEADER_KEY_X_TOKEN, "");
        String lastModified = response.header(ApiConstants.HEADER_KEY_X_LAST_MODIFIED, "");
        if (!token.isEmpty()) {
            TokenStore.setToken(token);
        }
        if (!lastModified.isEmpty()) {
            SharedPrefs.putString("api_account", ApiConstants.HEADER_KEY_X_LAST_MODIFIED, lastModified);
        }
        return response;
    }
}
