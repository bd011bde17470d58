/*
 * Checks one string's length against a range that the constructor sets to 1 through 16 inclusive,
 * with null rejected. No setters are shown, so these limits stay fixed.
 */
package com.mirabex.validation;

public final class LengthValidator implements Validator {

    private String value;
    private int minLength, maxLength;
    private boolean nullAllowed;

    public LengthValidator(String value) {
        this.value = value;
        this.minLength = 1;
        this.maxLength = 16;
        this.nullAllowed = false;
    }

    // With the flag set, a null value also passes.
    @Override
    public final boolean isValid() {
        boolean b = false;
        // For example, an empty string fails the minimum of 1, 16 characters pass, and 17
        // characters fail.
        if (nullAllowed) b = value == null ||
                (value.length() >= minLength && value.length() <= maxLength);
        else if (value != null)
            b = value.length() >= minLength && value.length() <= maxLength;
        return b;
    }
}
