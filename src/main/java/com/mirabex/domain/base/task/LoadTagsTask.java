package com.mirabex.domain.base.task;

import com.mirabex.contract.DataStore;
import com.mirabex.domain.base.Task;

/**
 * Loads every tag; the list arrives as a TagsLoadedEvent.
 */
public final class LoadTagsTask implements Task {

    private final DataStore store;

    public LoadTagsTask(DataStore store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.loadTags();
    }
}
