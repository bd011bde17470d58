package com.mirabex.view.contract;

import com.mirabex.mvp.view.BaseView;
import com.mirabex.mvp.view.callback.NoteListCallback;

/**
 * Error view that is also a BaseView and a NoteListCallback.
 */
public interface ErrorView extends BaseView, ListView, NoteListCallback {

    void openSortingTopicNotes(String values);

    void showErrorTitle(String values);

    void closeScreen();
}
