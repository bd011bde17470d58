/*
 * The parent is titled either by text or by a picture path. moveItem takes two list positions, and
 * Done is switched by enableDone and disableDone.
 */
package com.mirabex.view.contract;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * The screen that sorts a note's children: the parent as title text or picture, the children, a
 * move of one row, the Done button and closing.
 */
public interface SortingView extends UnlockingDialogHost {

    void close();

    void moveItem(int from, int to);

    void addItems(List<NoteBlock> notes);

    void showTitle(String title);

    void showTitlePicture(String path);

    void enableDone();

    void disableDone();
}
