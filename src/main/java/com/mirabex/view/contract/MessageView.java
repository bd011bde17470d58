package com.mirabex.view.contract;

import com.mirabex.mvp.view.callback.NoteListCallback;

/**
 * Message view that also serves as a NoteListCallback.
 */
public interface MessageView extends ListView, NoteListCallback {

    void showTagTitle(String title);

    void close();
}
