/*
 * Unlike the other results, this one takes success and message together from the caller through a
 * single constructor.
 */
package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class SyncEvent extends BaseEvent {
    /**
     * The caller sets success directly, so it can disagree with whether message is set.
     */
    public SyncEvent(boolean success, String message) {
        this.success = success; this.message = message;
    }
}
