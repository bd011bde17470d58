/*
 * Refuses empty content through the callback; otherwise it stores the note with all its fields and
 * then links it to a tag when one was given. Both calls use the same id, so the tag link points at
 * the note just created.
 */
package com.mirabex.domain.interactor.task;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.ResultCallback;
import com.mirabex.contract.NoteRepository;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.CreateNoteCallback;
import com.mirabex.util.TextChecks;

/**
 * Creates a note (stored, then uploaded). A note made from a tag's list is also tagged with it. An
 * empty content is refused with the note content message.
 */
public final class CreateNoteTask implements Task {

    private final String id;
    private final String topicId;
    private final String parentId;
    private final String content;
    private final Integer contentType;
    private final Integer width;
    private final Integer height;
    /**
     * Unlike the boxed type and size fields, order is a plain int and can never be null.
     */
    private final int order;
    private final String tagId;
    private final NoteRepository store;
    /**
     * Used only when tagId is not null; otherwise this task never touches it.
     */
    private final ResultCallback tagger;
    private final ValidationMessages messages;
    private final CreateNoteCallback callback;

    public CreateNoteTask(String id, String topicId, String parentId, String content,
                          Integer contentType, Integer width, Integer height, int order,
                          String tagId, NoteRepository store, ResultCallback tagger,
                          ValidationMessages messages, CreateNoteCallback callback) {
        this.id = id;
        this.topicId = topicId;
        this.parentId = parentId;
        this.content = content;
        this.contentType = contentType;
        this.width = width;
        this.height = height;
        this.order = order;
        this.tagId = tagId;
        this.store = store;
        this.tagger = tagger;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // The early return keeps an empty note from being stored or tagged.
        if (!TextChecks.isNotEmpty(content)) {
            callback.onFailure(messages.noteContentInvalid());
            return;
        }
        store.createNote(id, topicId, parentId, content, contentType, width, height, order);
        // Only null skips tagging. An empty string is not null, so it would still be passed to
        // addTag.
        if (tagId != null) {
            tagger.addTag(id, tagId);
        }
    }
}
