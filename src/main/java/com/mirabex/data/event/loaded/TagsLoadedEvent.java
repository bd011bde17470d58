/*
 * Wraps the caller's List<Tag> directly, without copying or filtering it.
 */
package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.Tag;

import java.util.List;

/**
 * All tags that are not deleted.
 */
public final class TagsLoadedEvent {

    public List<Tag> tags;

    public TagsLoadedEvent(List<Tag> tags) { this.tags = tags; }
}
