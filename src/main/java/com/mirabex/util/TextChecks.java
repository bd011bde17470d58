/*
 * Returns true only for a string that is neither null nor empty.
 */
package com.mirabex.util;

public final class TextChecks {

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
