package com.mirabex.notes.editor;

import com.mirabex.domain.interactor.CreateNoteCallback;

/**
 * Passes the refused note's message on to the topic presenter's view.
 */
final class FolderEditCallback implements CreateNoteCallback {

  final TopicPresenter presenter;

  FolderEditCallback(
      final TopicPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(
      String message) {
    presenter.view.showMessage(message);
  }
}
