package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.UpdateNoteCallback;

/**
 * Shows a note update failure through the owner's view as it is at that moment.
 */
final class NoteEditListener
        implements UpdateNoteCallback
{
    final NotePresenter owner;

    NoteEditListener(NotePresenter paramNotePresenter)
    {
        this.owner = paramNotePresenter;
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
