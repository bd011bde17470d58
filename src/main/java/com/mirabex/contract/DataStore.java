package com.mirabex.contract;

import com.mirabex.data.notes.Tag;

/**
 * Reads a Session by namespace and writes string values under it.
 */
public interface DataStore {

    Tag getSession(String namespace);

    void put(String namespace, String value);

    void remove(String namespace);

    void update(String namespace, String value);

    void clearAll();
}
