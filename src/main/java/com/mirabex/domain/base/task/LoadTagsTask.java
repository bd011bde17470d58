/*
 * Task that calls TagRepository.loadTags once per execute; with no arguments or return value, what
 * follows is left to the repository.
 */
package com.mirabex.domain.base.task;

import com.mirabex.contract.TagRepository;
import com.mirabex.domain.base.Task;

/**
 * Loads every tag; the list arrives as a TagsLoadedEvent.
 */
public final class LoadTagsTask implements Task {

    private final TagRepository store;

    public LoadTagsTask(TagRepository store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.loadTags();
    }
}
