package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.Topic2;

import java.util.List;

/**
 * All tags that are not deleted.
 */
public final class TagsLoadedEvent {

    public List<Topic2> tags;

    public TagsLoadedEvent(List<Topic2> tags) { this.tags = tags; }
}
