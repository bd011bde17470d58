/*
 * Passes the item id and the done flag straight to the note repository in one call, with no check
 * of either.
 */
package com.mirabex.domain.interactor.task;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

/**
 * Marks a task item done (now) or not done, here and on the server.
 */
public final class CompletionTask implements Task {

    private final String id;
    /**
     * Boxed, so it may be null, and this task passes it on as it is.
     */
    private final Boolean done;
    private final NoteRepository store;

    public CompletionTask(String id, Boolean done, NoteRepository store) {
        this.id = id;
        this.done = done;
        this.store = store;
    }

    @Override
    public void execute() {
        store.setCompleted(id, done);
    }
}
