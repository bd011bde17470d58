package com.mirabex.data.event.error;

import com.mirabex.data.notes.Topic2;

/**
 * The server does not know a tag (422 id blank), so it was deleted locally; tagId holds it.
 */
public final class TagBlankErrorEvent {

    public Topic2 tagId;

    public TagBlankErrorEvent(Topic2 tagId) { this.tagId = tagId; }
}
