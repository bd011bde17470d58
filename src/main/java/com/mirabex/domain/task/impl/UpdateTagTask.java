/*
 * Builds a LengthValidator for the new name on each run. If the name passes, the tag repository
 * renames the tag with that id. Otherwise the listener gets the tag name message and nothing
 * changes.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.TagRepository;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.TagUpdateListener;
import com.mirabex.validation.LengthValidator;

/**
 * Renames a tag whose name has 1 to 16 characters; a TagUpdatedEvent follows. A name out of those
 * bounds is refused with its message.
 */
public final class UpdateTagTask implements Task {

    private final String id;
    private final String name;
    private final TagRepository store;
    private final ValidationMessages messages;
    private final TagUpdateListener listener;

    public UpdateTagTask(String id, String name, TagRepository store, ValidationMessages messages, TagUpdateListener listener) {
        this.id = id;
        this.name = name;
        this.store = store;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // A fresh validator per run means nothing carries over from an earlier name.
        if (new LengthValidator(name).isValid()) {
            store.renameTag(id, name);
        } else {
            listener.onFailure(messages.tagNameInvalid());
        }
    }
}
