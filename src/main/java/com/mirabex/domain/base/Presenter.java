package com.mirabex.domain.base;

/**
 * The app-lock callbacks of a presenter, called by {@link com.mirabex.domain.base.task.LockCheckTask}.
 */
public interface Presenter {

    /**
     * The lock is open (no lock, or its time-out has not passed): the screen goes on.
     */
    void onLockOpen();

    /**
     * The lock's time-out has passed: the screen asks for the lock password.
     */
    void onLockExpired();
}
