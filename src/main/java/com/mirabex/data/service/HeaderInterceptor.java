/*
 * Adds the app's standard headers to each outgoing request before it proceeds. These are the
 * stored token as Authorization when one exists, a JSON Accept header, the device model, the
 * Android platform name and SDK level, the installation id and client version 2.6.5. header()
 * replaces any value of the same name that the caller set.
 */
package com.mirabex.data.service;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.mirabex.data.local.InstallationId;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.service.ApiConstants;

final class HeaderInterceptor implements Interceptor {
    HeaderInterceptor() {
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // With a null token the Authorization header is left unset, so the request goes out
        // without it.
        boolean hasToken = TokenStore.getToken() != null;
        if (hasToken) {
            builder.header(ApiConstants.HEADER_KEY_AUTHORIZATION, TokenStore.getToken());
        }
        builder.header(ApiConstants.HEADER_KEY_ACCEPT, ApiConstants.CONTENT_TYPE_JSON)
                .header(ApiConstants.HEADER_KEY_X_DEVICE_MODEL, Build.MODEL)
                .header(ApiConstants.HEADER_KEY_X_PLATFORM_NAME, ApiConstants.HEADER_VALUE_ANDROID)
                .header(ApiConstants.HEADER_KEY_X_PLATFORM_VERSION, String.valueOf(Build.VERSION.SDK_INT))
                .header(ApiConstants.HEADER_KEY_X_CLIENT_ID, InstallationId.getInstallationId())
                .header(ApiConstants.HEADER_KEY_X_CLIENT_VERSION, "2.6.5")
                .method(request.method(), request.body());

        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }
}
