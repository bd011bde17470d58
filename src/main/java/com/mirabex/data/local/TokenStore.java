/*
 * Keeps the API token in the api_account preferences under X-Token, encoded with PasswordCodec.
 * Get and set are synchronized on the class.
 */
package com.mirabex.data.local;

/**
 * Token存取
 */
public final class TokenStore {
    /**
     * 获取Token
     */
    public static synchronized String getToken() {
        return PasswordCodec.decode(
                SharedPrefs.getString("api_account", "X-Token"));
    }

    /**
     * 设置Token
     */
    public static synchronized void setToken(String value) {
        // Null passes this check and goes on to PasswordCodec.encode; only the empty string is
        // rejected.
        if (value != null && value.isEmpty()) {
            throw new RuntimeException("Token can not be empty string.");
        }
        SharedPrefs.putString("api_account", "X-Token", PasswordCodec.encode(value));
    }

    public static boolean isTokenMissing() {
        return getToken() == null;
    }
}
