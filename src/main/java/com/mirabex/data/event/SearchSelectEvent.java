/*
 * An immutable carrier: id is final and is set once in the constructor.
 */
package com.mirabex.data.event;

/**
 * A tag or topic was picked in a search dialog; the picker screen toggles it.
 */
public final class SearchSelectEvent {

    public final String id;

    public SearchSelectEvent(String id) { this.id = id; }
}
