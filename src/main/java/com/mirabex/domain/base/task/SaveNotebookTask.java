/*
 * Captures a note id, a topic id and a NoteRepository. On execute it passes both ids unchecked to
 * moveToTopic, so a null or unknown id goes through as is.
 */
package com.mirabex.domain.base.task;

import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;

/**
 * Moves a note into a topic.
 */
public final class SaveNotebookTask implements Task {

    private final String noteId;
    private final String topicId;
    private final NoteRepository store;

    public SaveNotebookTask(String noteId, String topicId, NoteRepository store) {
        this.noteId = noteId;
        this.topicId = topicId;
        this.store = store;
    }

    @Override
    public void execute() {
        store.moveToTopic(noteId, topicId);
    }
}
