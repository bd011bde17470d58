/*
 * A TagEvent subclass that differs from its siblings only by type, so receivers choose their
 * handling by class.
 */
package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.TagEvent;
import com.mirabex.data.notes.Tag;

public final class TagUpdatedEvent extends TagEvent {

    /**
     * Stores the given Tag as tag, and null is accepted too.
     */
    public TagUpdatedEvent(Tag tag) { this.tag = tag; }
}
