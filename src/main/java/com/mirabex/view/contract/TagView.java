/*
 * Its NoteListCallback is the com.mirabex.mvp.view.callback one, not
 * com.mirabex.ui.view.edit.NoteListCallback; showTagTitle takes text.
 */
package com.mirabex.view.contract;

import com.mirabex.mvp.view.callback.NoteListCallback;

/**
 * The tag screen (TagActivity): its notes as a NoteListCallback, the tag's name, and closing.
 */
public interface TagView extends UnlockingDialogHost, NoteListCallback {

    void showTagTitle(String title);

    void close();
}
