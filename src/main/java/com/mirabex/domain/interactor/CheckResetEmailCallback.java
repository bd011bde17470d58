/*
 * CheckResetEmailTask calls exactly one of the two methods per execute.
 */
package com.mirabex.domain.interactor;

/**
 * The outcome of CheckResetEmailTask: the e-mail is valid, or the message that refuses it.
 */
public interface CheckResetEmailCallback {

    void onSuccess();

    void onFailure(String message);
}
