package com.mirabex.data.event;

import com.mirabex.data.notes.Picture;

/**
 * A picked picture was cached: content is the path of the cached file, or null when caching
 * failed.
 */
public final class NoteCreatedEvent {

    public Picture record;
    public String content;

    public NoteCreatedEvent(Picture record, String content) {
        this.record = record; this.content = content;
    }
}
