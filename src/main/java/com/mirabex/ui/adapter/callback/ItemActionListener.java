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

    /**
     * The name NoteCheckListener calls for onItemShare.
     */
    default void onNoteCheck(NoteBlock noteBlock) {
        onItemShare(noteBlock);
    }

    /**
     * The name NoteClickListener calls for onItemDelete.
     */
    default void onNoteClick(NoteBlock noteBlock) {
        onItemDelete(noteBlock);
    }

    /**
     * The name NoteDeleteListener calls for onItemOpen.
     */
    default void onNoteDelete(NoteBlock noteBlock) {
        onItemOpen(noteBlock);
    }

    /**
     * The name NoteEditListener calls for onItemEdit.
     */
    default void onNoteEdit(NoteBlock noteBlock) {
        onItemEdit(noteBlock);
    }

    /**
     * The name NoteLongClickListener calls for onItemLongPress.
     */
    default void onNoteLongClick(NoteBlock noteBlock) {
        onItemLongPress(noteBlock);
    }

    /**
     * The name NoteShareListener calls for onItemMove.
     */
    default void onNoteShare(NoteBlock noteBlock) {
        onItemMove(noteBlock);
    }

    /**
     * The name NoteTaskDeleteListener calls for onSwipeDelete.
     */
    default void onTaskDelete(NoteBlock noteBlock) {
        onSwipeDelete(noteBlock);
    }

    /**
     * The name NoteTaskEditListener calls for onSwipeEdit.
     */
    default void onTaskEdit(NoteBlock noteBlock) {
        onSwipeEdit(noteBlock);
    }
}
