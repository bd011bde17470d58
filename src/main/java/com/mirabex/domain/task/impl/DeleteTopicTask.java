/*
 * Forwards the topic id to the repository's delete in one call, with no check of the id here.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.TopicRepository;
import com.mirabex.domain.base.Task;

/**
 * Deletes a topic; a TopicDeletedEvent follows.
 */
public final class DeleteTopicTask implements Task {

    private final String id;
    private final TopicRepository store;

    public DeleteTopicTask(String id, TopicRepository store) {
        this.id = id;
        this.store = store;
    }

    @Override
    public void execute() {
        store.deleteTopic(id);
    }
}
