package com.mirabex.ui.view;

import com.mirabex.data.notes.NoteBlock;

/**
 * Each per-item action takes the NoteBlock it concerns. Callbacks such as onOpen, onExit, onReset
 * and onClear take no arguments.
 */
public interface SelectionView extends ContentView {

    void editItem(NoteBlock item);

    void onRefresh();

    void selectItem(NoteBlock item);

    void showItemDetail(NoteBlock item);

    void pinItem(NoteBlock item);

    void removeSelection(NoteBlock item);

    void showSelectionTitle(String title);

    void addSelection(NoteBlock item);

    void onStart3();

    void deselectItem(NoteBlock item);

    void unpinItem(NoteBlock item);

    void onReset();

    void onEmpty();

    void onFinish();

    void onClear();

    void hideItem(NoteBlock item);

    void onExit();

    void onHide();

    void onShow();

    void onDone();

    /**
     * The screen's name for onRefresh.
     */
    default void onStart2() {
        onRefresh();
    }
}
