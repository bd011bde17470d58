package com.mirabex.contract;

import com.mirabex.data.notes.NoteBlock;
import java.util.List;

/**
 * Settings read and written by namespace. Each put or set method writes one value under the
 * namespace it is given.
 */
public interface SettingsStore {

    NoteBlock getSettings(String namespace);

    void putInt(String namespace, int val);

    void setIntValue(String namespace, int value);

    void setStringValue(String namespace, String value);

    void removeValue(String namespace);

    void putString(String namespace, String val);

    void removeKey(String namespace);

    void setLimit(int newLimit);

    void putBoolean(String namespace, boolean val);

    void putList(String namespace, List<String> list);

    void putLists(String namespace, List<String> list, List<String> list2);

    /**
     * Day, month, year and gender are boxed Integers, so callers may pass null.
     */
    void saveProfile(String id, String email, String name,
                     String nickname, Integer day, Integer month,
                     Integer year, Integer gender);
}
