/*
 * Contract with one check that takes no argument, so implementers judge state they already hold.
 */
package com.mirabex.validation;

public interface Validator {

    boolean isValid();
}
