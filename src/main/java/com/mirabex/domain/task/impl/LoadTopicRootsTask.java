/*
 * Forwards the topic id to the repository in one call; the notes are not returned here but reach
 * subscribers through the event.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

/**
 * Reads a topic's top-level notes in their order; they arrive as a TopicRootsLoadedEvent.
 */
public final class LoadTopicRootsTask implements Task {

    private final String topicId;
    private final NoteRepository store;

    public LoadTopicRootsTask(String topicId, NoteRepository store) {
        this.topicId = topicId;
        this.store = store;
    }

    @Override
    public void execute() {
        store.loadTopicRoots(topicId);
    }
}
