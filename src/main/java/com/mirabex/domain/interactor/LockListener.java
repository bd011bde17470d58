/*
 * LockTask calls exactly one of the three methods per execute, and the length check runs before
 * the confirmation comparison.
 */
package com.mirabex.domain.interactor;

/**
 * The outcome of LockTask: the lock is set, or the message that refuses it: onFailure when the
 * password cannot be a lock password, onRequestFailure when the confirmation differs.
 */
public interface LockListener {

    void onSuccess();

    void onFailure(String message);

    void onRequestFailure(String message);
}
