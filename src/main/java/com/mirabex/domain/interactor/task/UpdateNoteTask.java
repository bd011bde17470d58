/*
 * Checks that the new content is not empty and, if so, hands the note id and content to the
 * repository. Otherwise the callback gets the note content message.
 */
package com.mirabex.domain.interactor.task;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.UpdateNoteCallback;
import com.mirabex.util.TextChecks;

/**
 * Replaces a note's content (stored, then uploaded). An empty content is refused with the note
 * content message.
 */
public final class UpdateNoteTask implements Task {

    private final String id;
    private final String content;
    private final NoteRepository store;
    private final ValidationMessages messages;
    private final UpdateNoteCallback callback;

    public UpdateNoteTask(String id, String content, NoteRepository store, ValidationMessages messages,
                          UpdateNoteCallback callback) {
        this.id = id;
        this.content = content;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (!TextChecks.isNotEmpty(content)) {
            callback.onFailure(messages.noteContentInvalid());
            // Returning here keeps empty content from replacing what the note already holds.
            return;
        }
        store.updateContent(id, content);
    }
}
