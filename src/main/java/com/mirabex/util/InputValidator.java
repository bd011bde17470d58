/*
 * Static input checks for a loose email shape, exact string equality and a length range; null
 * input fails every one.
 */
package com.mirabex.util;

import java.util.regex.Pattern;

public final class InputValidator {

    /**
     * Needs only some text, an @ and more text, with surrounding whitespace allowed, so " a@b "
     * passes.
     */
    private static final String EMAIL_REGEX = "^\\s*?(.+)@(.+?)\\s*$";

    public static boolean isEmail(String value) {
        return value != null && value.length() != 0 && Pattern.matches(EMAIL_REGEX, value);
    }

    public static boolean isEqual(String value1, String value2) {
        return value1 != null && value2 != null && value1.equals(value2);
    }

    public static boolean isLengthValid(String value) {
        // Accepts 6 to 16 characters, inclusive.
        return value != null && (value.length() >= 6 && value.length() <= 16);
    }
}
