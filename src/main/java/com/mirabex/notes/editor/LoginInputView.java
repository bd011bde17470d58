package com.mirabex.notes.editor;

import com.mirabex.ui.view.InputView;

/**
 * InputView as LoginPresenter implements it: the presenter's own names, with the names the sign-in
 * screen calls as defaults.
 */
public interface LoginInputView extends InputView {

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
