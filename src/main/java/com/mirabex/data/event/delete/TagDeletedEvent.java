/*
 * A one-field carrier; the constructor stores the tag reference as given, without checking it.
 */
package com.mirabex.data.event.delete;

import com.mirabex.data.notes.Tag;

/**
 * A tag was deleted; tag holds the deleted tag itself.
 */
public final class TagDeletedEvent {

    public Tag tag;

    public TagDeletedEvent(Tag tag) { this.tag = tag; }
}
