/*
 * Forwards the tag id and the offset to the repository in one call. The offset counts notes
 * already shown, so 0 asks for the first page; it is not checked.
 */
package com.mirabex.domain.interactor.task;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

/**
 * Loads the next page of a tag's notes, from the given count of notes already shown.
 */
public final class LoadTagNotesTask implements Task {

    private final String tagId;
    private final int offset;
    private final NoteRepository store;

    public LoadTagNotesTask(String tagId, int offset, NoteRepository store) {
        this.tagId = tagId;
        this.offset = offset;
        this.store = store;
    }

    @Override
    public void execute() {
        store.loadTagNotes(tagId, offset);
    }
}
