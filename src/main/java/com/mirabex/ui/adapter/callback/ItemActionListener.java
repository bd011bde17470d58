package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.NoteBlock;

/**
 * This package's row listeners call onSwipeDelete, onSwipeEdit, onItemOpen, onItemLongPress and
 * onTaskOpen.
 */
public interface ItemActionListener {
    void onItemDelete(NoteBlock noteBlock);

    void onItemEdit(NoteBlock noteBlock);

    void onItemLongPress(NoteBlock noteBlock);

    void onItemMove(NoteBlock noteBlock);

    void onItemOpen(NoteBlock noteBlock);

    void onItemShare(NoteBlock noteBlock);

    void onSwipeDelete(NoteBlock noteBlock);

    void onSwipeEdit(NoteBlock noteBlock);

    void onTaskOpen(NoteBlock noteBlock);
}
