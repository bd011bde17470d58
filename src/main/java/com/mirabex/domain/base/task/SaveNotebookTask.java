package com.mirabex.domain.base.task;

import com.mirabex.contract.SettingsStore;
import com.mirabex.domain.base.Task;

/**
 * Moves a note into a topic.
 */
public final class SaveNotebookTask implements Task {

    private final String noteId;
    private final String topicId;
    private final SettingsStore store;

    public SaveNotebookTask(String noteId, String topicId, SettingsStore store) {
        this.noteId = noteId;
        this.topicId = topicId;
        this.store = store;
    }

    @Override
    public void execute() {
        store.moveToTopic(noteId, topicId);
    }
}
