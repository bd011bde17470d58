/*
 * Holds a note id, two id lists and a NoteRepository, and on execute passes all three values to
 * updateTags in one call. The lists are kept by reference, so changes the caller makes before
 * execute runs are what get saved.
 */
package com.mirabex.domain.base.task;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

import java.util.List;

/**
 * Saves a note's tags: the whole choice, and the tags it had that were taken off.
 */
public final class SaveTagsTask implements Task {

    private final String noteId;
    private final List<String> selected;
    private final List<String> removed;
    private final NoteRepository store;

    public SaveTagsTask(String noteId, List<String> selected, List<String> removed, NoteRepository store) {
        this.noteId = noteId;
        this.selected = selected;
        this.removed = removed;
        this.store = store;
    }

    @Override
    public void execute() {
        store.updateTags(noteId, selected, removed);
    }
}
