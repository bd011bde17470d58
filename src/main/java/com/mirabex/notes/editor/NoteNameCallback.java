package com.mirabex.notes.editor;

import com.mirabex.domain.interactor.CreateNoteCallback;

/**
 * Sends the refused note's message to the presenter's view.
 */
final class NoteNameCallback implements CreateNoteCallback {

  final TagPresenter presenter;

  NoteNameCallback(
      final TagPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(
      String message) {
    presenter.view.showMessage(message);
  }
}
