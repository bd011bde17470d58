package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.NoteBlock;

/**
 * One call per action on a row of the note list, each with the row's note.
 */
public interface ItemActionListener {
    void onMoveToTopic(NoteBlock noteBlock);

    void onAddChild(NoteBlock noteBlock);

    void onItemLongPress(NoteBlock noteBlock);

    void onSortChildren(NoteBlock noteBlock);

    void onItemOpen(NoteBlock noteBlock);

    void onEditTags(NoteBlock noteBlock);

    void onSwipeDelete(NoteBlock noteBlock);

    void onSwipeEdit(NoteBlock noteBlock);

    void onTaskCheck(NoteBlock noteBlock);
}
