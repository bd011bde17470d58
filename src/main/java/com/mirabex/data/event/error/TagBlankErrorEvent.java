/*
 * A one-field carrier built from the given Tag; the field stays public and can be reassigned.
 */
package com.mirabex.data.event.error;

import com.mirabex.data.notes.Tag;

/**
 * The server does not know a tag (422 id blank), so it was deleted locally; tag holds it.
 */
public final class TagBlankErrorEvent {

    public Tag tag;

    public TagBlankErrorEvent(Tag tag) { this.tag = tag; }
}
