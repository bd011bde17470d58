/*
 * Only text goes through this view; no int overload is declared.
 */
package com.mirabex.ui.view.edit;

/**
 * An account page: e-mail change, first page (the new address and the password); it shows the messages its presenter passes on.
 */
public interface CreatingEmailCodeView {

    void showMessage(String message);
}
