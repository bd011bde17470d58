/*
 * showMessage takes either an int id or the text itself.
 */
package com.mirabex.ui.view.choice;

/**
 * The dialog that sets the app lock.
 */
public interface LockCreateView {

    void close();

    void showMessage(int messageRes);

    void showMessage(String message);
}
