package com.mirabex.notes.editor;

import com.mirabex.domain.interactor.UpdateNoteCallback;

/**
 * Sends the renamed note's id to the presenter's view when done.
 */
final class FolderNameCallback implements UpdateNoteCallback {

  final NotePresenter presenter;

  FolderNameCallback(
      final NotePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(
      final String id) {
    presenter.view.showResult(id);
  }
}
