/*
 * Passes sign-up task errors to the register presenter's view, reaching it through its
 * package-visible field.
 */
package com.mirabex.notes.editor;

import com.mirabex.domain.task.RegisterListener;

final class RegisterCallback implements RegisterListener {
    final RegisterPresenter p;

    RegisterCallback(RegisterPresenter p) {
        this.p = p;
    }

    @Override
    public void showError(String message) {
        this.p.view.showError(message);
    }

}
