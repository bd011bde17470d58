/*
 * Wraps the caller's List<Topic> directly; the event neither copies nor filters it.
 */
package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * All topics that are not deleted.
 */
public final class NotebooksLoadedEvent {

    public List<Topic> notebooks;

    public NotebooksLoadedEvent(List<Topic> notebooks) { this.notebooks = notebooks; }
}
