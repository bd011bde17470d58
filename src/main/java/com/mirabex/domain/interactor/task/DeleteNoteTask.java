/*
 * Forwards the note id to the repository's delete in a single call; no check is made here.
 */
package com.mirabex.domain.interactor.task;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

/**
 * Deletes a note with its children and tag links, here and on the server.
 */
public final class DeleteNoteTask implements Task {

    private final String id;
    private final NoteRepository store;

    public DeleteNoteTask(String id, NoteRepository store) {
        this.id = id;
        this.store = store;
    }

    @Override
    public void execute() {
        store.deleteNote(id);
    }
}
