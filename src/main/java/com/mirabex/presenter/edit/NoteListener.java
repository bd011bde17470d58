/*
 * Shows the failure message of a CreateNoteTask from NotePresenter.saveNote on the presenter's
 * view as it is when the failure arrives.
 */
package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.CreateNoteCallback;

final class NoteListener
        implements CreateNoteCallback
{
    final NotePresenter owner;

    NoteListener(NotePresenter presenter)
    {
        this.owner = presenter;
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
