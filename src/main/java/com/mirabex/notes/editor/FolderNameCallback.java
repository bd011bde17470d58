package com.mirabex.notes.editor;

import com.mirabex.domain.interactor.UpdateNoteCallback;

/**
 * Sends the refused update's message to the presenter's view when refused.
 */
final class FolderNameCallback implements UpdateNoteCallback {

  final TagPresenter presenter;

  FolderNameCallback(
      final TagPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(
      final String message) {
    presenter.view.showMessage(message);
  }
}
