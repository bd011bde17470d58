/*
 * A download result with no constructor of its own, so the sender sets success, message and path.
 */
package com.mirabex.data.event.result;

import com.mirabex.data.event.BaseEvent;

/**
 * Adds a path field to what BaseEvent already carries.
 */
public final class DownloadFinishedEvent extends BaseEvent {

    public String path;
}
