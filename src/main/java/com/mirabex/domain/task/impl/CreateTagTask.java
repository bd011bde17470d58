/*
 * Builds a LengthValidator for the name on each run. If the name passes, the tag repository
 * creates the tag under the id the caller chose. Otherwise the listener gets the tag name message
 * and nothing is stored.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.TagRepository;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.TagSaveListener;
import com.mirabex.validation.LengthValidator;

/**
 * Creates a tag whose name has 1 to 16 characters; a TagAddedEvent follows. A name out of those
 * bounds is refused with its message.
 */
public final class CreateTagTask implements Task {

    private final String id;
    private final String name;
    private final TagRepository store;
    private final ValidationMessages messages;
    private final TagSaveListener listener;

    public CreateTagTask(String id, String name, TagRepository store, ValidationMessages messages, TagSaveListener listener) {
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
            store.createTag(id, name);
        } else {
            listener.onFailure(messages.tagNameInvalid());
        }
    }
}
