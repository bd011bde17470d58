/*
 * Passes sign-in task errors to the login presenter's view, reaching it through its
 * package-visible field.
 */
package com.mirabex.notes.editor;

import com.mirabex.domain.task.LoginListener;

final class LoginCallback implements LoginListener {
    final LoginPresenter p;

    LoginCallback(LoginPresenter p) {
        this.p = p;
    }

    @Override
    public void showError(String message) {
        this.p.view.showError(message);
    }

}
