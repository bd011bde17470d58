/*
 * Each constructor sets both BaseEvent fields, so they always agree: true with no message, or
 * false with one.
 */
package com.mirabex.data.event;

/**
 * The result of a sign-in. The no-arg form is a success; the other carries the failure message.
 */
public final class LoginEvent extends BaseEvent {

    public LoginEvent() { success = true; }
    public LoginEvent(String message) { success = false; this.message = message; }
}
