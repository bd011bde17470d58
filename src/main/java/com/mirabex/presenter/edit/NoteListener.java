package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.CreateNoteCallback;

/**
 * Shows a note creation failure through the owner's view as it is at that moment.
 */
final class NoteListener
        implements CreateNoteCallback
{
    final NotePresenter owner;

    NoteListener(NotePresenter paramNotePresenter)
    {
        this.owner = paramNotePresenter;
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
