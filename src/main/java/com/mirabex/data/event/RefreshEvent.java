package com.mirabex.data.event;

/**
 * The local data was cleared and must be loaded again.
 */
public final class RefreshEvent {
}
