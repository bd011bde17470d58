package com.mirabex.data.event.result;

import com.mirabex.data.event.BaseEvent;

/**
 * Adds a text field to what BaseEvent already carries.
 */
public final class TextResult extends BaseEvent {

    public String text;
}
