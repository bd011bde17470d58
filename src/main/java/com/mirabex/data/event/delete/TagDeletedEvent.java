package com.mirabex.data.event.delete;

import com.mirabex.data.notes.Tag;

/**
 * A tag was deleted; tagId holds the deleted tag itself.
 */
public final class TagDeletedEvent {

    public Tag tagId;

    public TagDeletedEvent(Tag tagId) { this.tagId = tagId; }
}
