package com.mirabex.notes.editor;

import com.mirabex.domain.interactor.UpdateNoteCallback;

/**
 * Passes the updated note's id on to the folder presenter's view.
 */
final class NoteEditCallback implements UpdateNoteCallback {

  final FolderPresenter presenter;

  NoteEditCallback(
      final FolderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(
      final String id) {
    presenter.view.showResult(id);
  }
}
