package com.mirabex.mvp.view.lock;

/**
 * The lock-setting dialog as CreatingLockDialog implements it: the dialog's own names (a() closes,
 * a(int) and a(String) show a message), with the presenter's names
 * (com.mirabex.ui.view.choice.LockCreateView) as defaults.
 */
public interface LockCreateView extends com.mirabex.ui.view.choice.LockCreateView {

    void a();

    void a(int status);

    void a(String error);

    /**
     * The presenter's name for a().
     */
    default void close() {
        a();
    }

    /**
     * The presenter's name for a(int).
     */
    default void showMessage(int messageRes) {
        a(messageRes);
    }

    /**
     * The presenter's name for a(String).
     */
    default void showMessage(String message) {
        a(message);
    }
}
