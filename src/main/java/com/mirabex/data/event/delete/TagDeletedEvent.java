package com.mirabex.data.event.delete;

import com.mirabex.data.notes.Topic2;

/**
 * A tag was deleted; tagId holds the deleted tag itself.
 */
public final class TagDeletedEvent {

    public Topic2 tagId;

    public TagDeletedEvent(Topic2 tagId) { this.tagId = tagId; }
}
