/*
 * Header names and values shared by the two interceptors: HeaderInterceptor sets the request
 * headers, and TokenInterceptor reads X-Token and X-Last-Modified from responses.
 */
package com.mirabex.data.service;

public final class ApiConstants {
    private ApiConstants() {
    }

    public static final String CONTENT_TYPE_JSON = "application/json";

    public static final String HEADER_KEY_ACCEPT = "Accept";
    public static final String HEADER_KEY_AUTHORIZATION = "Authorization";
    public static final String HEADER_KEY_X_TOKEN = "X-Token";
    public static final String HEADER_KEY_X_DEVICE_MODEL = "X-Device-Model";
    public static final String HEADER_KEY_X_PLATFORM_NAME = "X-Platform-Name";
    public static final String HEADER_KEY_X_PLATFORM_VERSION = "X-Platform-Version";
    public static final String HEADER_KEY_X_CLIENT_ID = "X-Client-Id";
    public static final String HEADER_KEY_X_CLIENT_VERSION = "X-Client-Version";
    /**
     * Also serves as the preference key under which TokenInterceptor stores the response's
     * last-modified value.
     */
    public static final String HEADER_KEY_X_LAST_MODIFIED = "X-Last-Modified";

    public static final String HEADER_VALUE_ANDROID = "Android";
}
