/*
 * Also extends com.mirabex.mvp.view.BaseView, unlike TagView, and uses the mvp NoteListCallback.
 * openSortingTopicNotes takes the topic's id, and showMessage takes a String.
 */
package com.mirabex.view.contract;

import com.mirabex.mvp.view.BaseView;
import com.mirabex.mvp.view.callback.NoteListCallback;

/**
 * The topic screen (TopicActivity): its notes as a NoteListCallback, the topic's name, the sort
 * screen for its notes, and closing.
 */
public interface TopicView extends BaseView, UnlockingDialogHost, NoteListCallback {

    void openSortingTopicNotes(String topicId);

    void showTopicTitle(String title);

    void close();

    void showMessage(String message);
}
