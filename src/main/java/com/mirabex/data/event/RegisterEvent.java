/*
 * Same shape as LoginEvent: each constructor fixes success, so a failure always carries the
 * message passed in.
 */
package com.mirabex.data.event;

/**
 * The result of a sign-up. The no-arg form is a success; the other carries the failure message.
 */
public final class RegisterEvent extends BaseEvent {

    public RegisterEvent() { success = true; }
    public RegisterEvent(String message) { success = false; this.message = message; }
}
