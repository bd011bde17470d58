/*
 * Passes a fixed offset to NoteRepository.loadTopLevelNotes. For example, with 20 notes on screen
 * the offset is 20, and nothing here checks that it is non-negative.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

/**
 * Loads the next page of top-level notes, from the given count of notes already shown.
 */
public final class LoadTopLevelNotesTask implements Task {

    private final int offset;
    private final NoteRepository store;

    public LoadTopLevelNotesTask(int offset, NoteRepository store) {
        this.offset = offset;
        this.store = store;
    }

    @Override
    public void execute() {
        store.loadTopLevelNotes(offset);
    }
}
