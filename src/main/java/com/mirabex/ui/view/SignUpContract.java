/*
 * signUp has no arguments, so the e-mail and password have to be kept from the earlier onSubmit.
 */
package com.mirabex.ui.view;

/**
 * What the sign-up screen asks of its presenter: its close button, the e-mail and password to
 * submit, and the go-ahead of the switch-account warning.
 */
public interface SignUpContract extends ScreenContract {

    void onClose();

    void onSubmit(String email, String password);

    void signUp();
}
