package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * Receives a password and its repeated entry together in one call.
 */
public interface PasswordView extends BaseView {

    void showPassword(String password, String repeatedPassword);
}
