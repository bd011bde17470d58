/*
 * Base64 with NO_WRAP over the UTF-8 bytes, so decode(encode(s)) returns s and the encoded text
 * has no line breaks. Decoding text that is not valid Base64 throws IllegalArgumentException.
 */
package com.mirabex.data.local;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Codec of the values that the stores keep in SharedPreferences; null stays null.
 */
public final class PasswordCodec {
    public static String encode(String value) {
        return value == null ? null
                : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String value) {
        return value == null ? null
                : new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
