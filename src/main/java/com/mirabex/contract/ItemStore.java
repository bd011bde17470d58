package com.mirabex.contract;

import com.mirabex.data.notes.Topic;

/**
 * Reads a Profile by namespace and writes string values under it.
 */
public interface ItemStore {

    Topic getItem(String namespace);

    void putItem(String namespace, String value);

    void removeItem(String namespace);

    void updateItem(String namespace, String value);

    void clearItems();
}
