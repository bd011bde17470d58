/*
 * Mutable pair of two strings, first and second, set by the constructor.
 */
package com.mirabex.data.service;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
