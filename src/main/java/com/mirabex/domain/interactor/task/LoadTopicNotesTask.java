/*
 * Forwards the topic id and the offset to the repository in one call. The offset counts notes
 * already shown, so 0 asks for the first page; it is not checked here.
 */
package com.mirabex.domain.interactor.task;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

/**
 * Loads the next page of a topic's notes, from the given count of notes already shown.
 */
public final class LoadTopicNotesTask implements Task {

    private final String topicId;
    private final int offset;
    private final NoteRepository store;

    public LoadTopicNotesTask(String topicId, int offset, NoteRepository store) {
        this.topicId = topicId;
        this.offset = offset;
        this.store = store;
    }

    @Override
    public void execute() {
        store.loadTopicNotes(topicId, offset);
    }
}
