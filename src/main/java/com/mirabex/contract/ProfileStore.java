package com.mirabex.contract;

/**
 * Profile writes go by namespace. resetProfile and reload are the only methods that take no
 * namespace argument.
 */
public interface ProfileStore {

    void mergeProfile(String namespace, String value);

    void updateProfile(String namespace, String value);

    void putProfile(String namespace, String value);

    void removeProfile(String namespace);

    void putFullProfile(String namespace, String email, String name);

    void flushProfile(String namespace, String value);

    void resetProfile();

    void syncProfile(String namespace, String value);

    void deleteProfile(String namespace);

    void reload();
}
