/*
 * Task that delegates to TopicRepository.loadTopics; it passes no arguments and returns nothing,
 * so results reach callers only through that repository.
 */
package com.mirabex.domain.base.task;

import com.mirabex.contract.TopicRepository;
import com.mirabex.domain.base.Task;

/**
 * Loads every topic; the list arrives as a NotebooksLoadedEvent.
 */
public final class LoadNotebooksTask implements Task {

    private final TopicRepository store;

    public LoadNotebooksTask(TopicRepository store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.loadTopics();
    }
}
