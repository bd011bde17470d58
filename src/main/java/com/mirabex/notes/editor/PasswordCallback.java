/*
 * Forwards a failed password update's error text to the password presenter's view, which it
 * reaches through the package-visible view field.
 */
package com.mirabex.notes.editor;

import com.mirabex.domain.interactor.UpdatePasswordCallback;

final class PasswordCallback implements UpdatePasswordCallback {

  final PasswordPresenter presenter;

  PasswordCallback(
      final PasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(
      final String error) {
    presenter.view.showMessage(error);
  }
}
