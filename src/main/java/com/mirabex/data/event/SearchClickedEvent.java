package com.mirabex.data.event;

/**
 * The main screen's search button was pressed; the visible tag or topic list opens its search.
 */
public final class SearchClickedEvent {
}
