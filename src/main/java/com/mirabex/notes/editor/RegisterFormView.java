package com.mirabex.notes.editor;

import com.mirabex.ui.view.FormView;

/**
 * FormView as RegisterPresenter implements it: the presenter's own names, with the names the
 * sign-up screen calls as defaults.
 */
public interface RegisterFormView extends FormView {

    void onSubmit(String username, String password);

    void onClose();

    void onSubmitSucceed();

    /**
     * The screen's name for onSubmitSucceed.
     */
    default void onSwitchAccountConfirmed() {
        onSubmitSucceed();
    }
}
