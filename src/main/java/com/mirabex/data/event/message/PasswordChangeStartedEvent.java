/*
 * Posted by ChangeOldPasswordTask.onAdded as soon as that job is queued.
 */
package com.mirabex.data.event.message;

public final class PasswordChangeStartedEvent {

    /**
     * The constructor does nothing, and the class holds no state.
     */
    public PasswordChangeStartedEvent() {

    }
}
