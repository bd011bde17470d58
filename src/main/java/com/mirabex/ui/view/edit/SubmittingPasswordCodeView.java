package com.mirabex.ui.view.edit;

/**
 * An account page: forgotten password, code page (the code sent by e-mail); it shows the messages its presenter passes on.
 */
public interface SubmittingPasswordCodeView {

    void showMessage(String message);
}
