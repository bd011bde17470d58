/*
 * Shows the failure message of an UpdateNoteTask on the NotePresenter's view, reading the owner's
 * view at the moment the failure arrives.
 */
package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.UpdateNoteCallback;

final class NoteEditListener
        implements UpdateNoteCallback
{
    final NotePresenter owner;

    NoteEditListener(NotePresenter presenter)
    {
        this.owner = presenter;
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
