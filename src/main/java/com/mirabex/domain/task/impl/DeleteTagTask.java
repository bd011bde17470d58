/*
 * Forwards the tag id to the repository's delete in one call, with no check of the id.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.TagRepository;
import com.mirabex.domain.base.Task;

/**
 * Deletes a tag; a TagDeletedEvent follows.
 */
public final class DeleteTagTask implements Task {

    private final String id;
    private final TagRepository store;

    public DeleteTagTask(String id, TagRepository store) {
        this.id = id;
        this.store = store;
    }

    @Override
    public void execute() {
        store.deleteTag(id);
    }
}
