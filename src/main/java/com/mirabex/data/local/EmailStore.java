/*
 * Saves the email in the api_account preferences after passing it through PasswordCodec.encode,
 * and reads it back through PasswordCodec.decode.
 */
package com.mirabex.data.local;

/**
 * 邮箱存取
 */
public final class EmailStore {
    public static String getEmail() {
        return PasswordCodec.decode(
                SharedPrefs.getString("api_account", "email"));
    }

    public static void setEmail(String value) {
        SharedPrefs.putString("api_account", "email", PasswordCodec.encode(value));
    }
}
