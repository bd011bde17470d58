package com.mirabex.ui.dialog2;

import com.mirabex.ui.BaseView;

/**
 * The unlock presenter as CreatePresenter implements it: the password check, and destroy.
 */
public interface ErrorView extends BaseView, com.mirabex.mvp.presenter.base.UnlockingPresenter {

    void checkPassword(String password);
}
