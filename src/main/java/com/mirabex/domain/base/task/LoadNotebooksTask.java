package com.mirabex.domain.base.task;

import com.mirabex.contract.ItemStore;
import com.mirabex.domain.base.Task;

/**
 * Loads every topic; the list arrives as a NotebooksLoadedEvent.
 */
public final class LoadNotebooksTask implements Task {

    private final ItemStore store;

    public LoadNotebooksTask(ItemStore store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.loadTopics();
    }
}
