/*
 * Its methods have the same signatures as LockListener's, so a class implementing both shares one
 * onSuccess, one onFailure and one onRequestFailure.
 */
package com.mirabex.domain.interactor;

/**
 * The outcome of UnlockTask: the lock password is right, or the message that refuses it:
 * onFailure when it cannot be a lock password, onRequestFailure when it is not the one set.
 */
public interface UnlockListener {

    void onSuccess();

    void onFailure(String message);

    void onRequestFailure(String message);
}
