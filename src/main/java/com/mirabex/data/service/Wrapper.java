/*
 * Mutable holder wrapping a single string value set by its constructor.
 */
package com.mirabex.data.service;

public final class Wrapper {
    public String value;

    public Wrapper(String value) {
        this.value = value;
    }
}
