package com.mirabex.notes.editor;

import com.mirabex.domain.interactor.CreateNoteCallback;

/**
 * Passes the created note's id on to the folder presenter's view.
 */
final class FolderEditCallback implements CreateNoteCallback {

  final FolderPresenter presenter;

  FolderEditCallback(
      final FolderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(
      String id) {
    presenter.view.showResult(id);
  }
}
