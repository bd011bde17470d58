/*
 * Hands the parent id and the child ids to the repository's reorder in one call. The list's order
 * is the new order, and it is kept and passed here without a copy.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

import java.util.List;

/**
 * Saves a new order for a note's children or a topic's notes (stored, then uploaded).
 */
public final class SaveItemsTask implements Task {

    private final String id;
    private final List<String> ids;
    private final NoteRepository store;

    public SaveItemsTask(String id, List<String> ids, NoteRepository store) {
        this.id = id;
        this.ids = ids;
        this.store = store;
    }

    @Override
    public void execute() {
        store.reorderNotes(id, ids);
    }
}
