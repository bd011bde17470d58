package com.mirabex.data.event;

import com.mirabex.data.notes.SyncRecord;

/**
 * A picked picture was cached: content is the path of the cached file, or null when caching
 * failed.
 */
public final class NoteCreatedEvent {

    public SyncRecord record;
    public String content;

    public NoteCreatedEvent(SyncRecord record, String content) {
        this.record = record; this.content = content;
    }
}
