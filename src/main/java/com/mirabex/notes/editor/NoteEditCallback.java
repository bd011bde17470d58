package com.mirabex.notes.editor;

import com.mirabex.domain.interactor.UpdateNoteCallback;

/**
 * Passes the refused update's message on to the topic presenter's view.
 */
final class NoteEditCallback implements UpdateNoteCallback {

  final TopicPresenter presenter;

  NoteEditCallback(
      final TopicPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(
      final String message) {
    presenter.view.showMessage(message);
  }
}
