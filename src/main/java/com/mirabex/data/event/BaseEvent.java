/*
 * Base of the result events; success stays false and message null until a subclass sets them.
 */
package com.mirabex.data.event;

/**
 * The outcome of a task: success, and the message to show.
 */
public class BaseEvent {
    public boolean success;

    public String message;
}
