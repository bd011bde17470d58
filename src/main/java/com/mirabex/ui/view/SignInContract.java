/*
 * onSubmit carries the entries and signIn takes none, so signIn must use what the implementer kept
 * from onSubmit.
 */
package com.mirabex.ui.view;

/**
 * What the sign-in screen asks of its presenter: its close button, the e-mail and password to
 * submit, and the go-ahead of the switch-account warning.
 */
public interface SignInContract extends ScreenContract {

    void onClose();

    void onSubmit(String email, String password);

    void signIn();
}
