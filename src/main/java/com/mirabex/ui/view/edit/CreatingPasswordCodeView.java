/*
 * Takes messages as ready text only, not as int ids.
 */
package com.mirabex.ui.view.edit;

/**
 * An account page: forgotten password, first page (the account's e-mail); it shows the messages its presenter passes on.
 */
public interface CreatingPasswordCodeView {

    void showMessage(String message);
}
