/*
 * Mutable holder for one key string and its value string.
 */
package com.mirabex.data.service;

public final class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
