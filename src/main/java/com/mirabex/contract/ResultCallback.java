package com.mirabex.contract;

public interface ResultCallback {

    /**
     * Tags the note with the tag, here and on the server.
     */
    void addTag(String noteId, String tagId);
}
