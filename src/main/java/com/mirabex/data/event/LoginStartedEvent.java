package com.mirabex.data.event;

/**
 * A sign-in request was queued.
 */
public final class LoginStartedEvent {
}
