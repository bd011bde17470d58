package com.mirabex.ui.view.edit;

/**
 * An account page: e-mail change, last page (the code sent to the new address); it shows the messages its presenter passes on.
 */
public interface SubmittingEmailCodeView {

    void showMessage(String message);
}
