package com.mirabex.data.event;

/**
 * A sign-up request was queued.
 */
public final class RegisterStartedEvent {
}
