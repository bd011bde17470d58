/*
 * Builds a LengthValidator for the new name on each run. If the name passes, the topic repository
 * updates the topic with that id. Otherwise the listener gets the topic content message and
 * nothing changes.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.TopicRepository;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.TopicUpdateListener;
import com.mirabex.validation.LengthValidator;

/**
 * Renames a topic whose name has 1 to 16 characters; a TopicUpdatedEvent follows. A name out of those
 * bounds is refused with its message.
 */
public final class UpdateTopicTask implements Task {

    private final String id;
    private final String name;
    private final TopicRepository store;
    private final ValidationMessages messages;
    private final TopicUpdateListener listener;

    public UpdateTopicTask(String id, String name, TopicRepository store, ValidationMessages messages, TopicUpdateListener listener) {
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
            store.updateTopic(id, name);
        } else {
            listener.onFailure(messages.topicContentInvalid());
        }
    }
}
