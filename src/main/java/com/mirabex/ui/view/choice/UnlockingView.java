/*
 * Unlike LockCreateView, messages here come only as text.
 */
package com.mirabex.ui.view.choice;

/**
 * The dialog that asks for the app lock's password.
 */
public interface UnlockingView {

    void close();

    void showMessage(String message);
}
