package com.mirabex.domain.task;

/**
 * The state of the app lock as LockStateTask finds it, after the lock dialog has closed.
 */
public interface LockStateListener {

    /**
     * A lock is set.
     */
    void onLockSet();

    /**
     * No lock is set.
     */
    void onNoLock();
}
