package com.mirabex.ui.view.edit;

/**
 * An account page: forgotten password, last page (the new password); it shows the messages its presenter passes on.
 */
public interface ResettingPasswordView {

    void showMessage(String message);
}
