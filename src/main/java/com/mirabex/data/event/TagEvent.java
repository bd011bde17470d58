/*
 * Base of the single-tag events; tag stays null until a subclass sets it.
 */
package com.mirabex.data.event;

import com.mirabex.data.notes.Tag;

/**
 * A tag that was created, renamed or synced.
 */
public class TagEvent {
    public Tag tag;
}
