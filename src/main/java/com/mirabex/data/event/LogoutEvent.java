package com.mirabex.data.event;

/**
 * The session was closed locally.
 */
public final class LogoutEvent {
}
