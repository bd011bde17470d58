/*
 * Thin wrappers over private SharedPreferences files named by the caller; the stores here all use
 * the api_account file.
 */
package com.mirabex.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirabex.Mirabex;

public final class SharedPrefs {
    public static SharedPreferences getPrefs(String name) {
        return Mirabex.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String prefsName, String key) {
        // Returns null when the key is absent, while getLong returns 0.
        return SharedPrefs.getPrefs(prefsName).getString(key, null);
    }

    public static void putString(String prefsName, String key, String value) {
        // apply() writes to disk asynchronously, but a following get sees the new value at once.
        SharedPrefs.getPrefs(prefsName).edit().putString(key, value).apply();
    }

    public static long getLong(String prefsName, String key) {
        return SharedPrefs.getPrefs(prefsName).getLong(key, 0);
    }

    public static void putLong(String prefsName, String key, long value) {
        SharedPrefs.getPrefs(prefsName).edit().putLong(key, value).apply();
    }

    public static void remove(String prefsName, String key) {
        SharedPrefs.getPrefs(prefsName).edit().remove(key).apply();
    }
}
