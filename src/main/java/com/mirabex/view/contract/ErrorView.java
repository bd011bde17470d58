package com.mirabex.view.contract;

import com.mirabex.mvp.view.BaseView;
import com.mirabex.mvp.view.callback.NoteListCallback;

/**
 * Error view that is also a BaseView and a NoteListCallback.
 */
public interface ErrorView extends BaseView, ListView, NoteListCallback {

    void openSortingTopicNotes(String values);

    void showTopicTitle(String values);

    void close();

    void showErrorMessage(String values);
}
