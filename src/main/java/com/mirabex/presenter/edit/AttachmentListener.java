package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.SubmitResetCodeCallback;

/**
 * Shows a reset code submission failure through the owner's view as it is at that moment.
 */
final class AttachmentListener
        implements SubmitResetCodeCallback
{
    final AttachmentPresenter owner;

    AttachmentListener(AttachmentPresenter presenter)
    {
        this.owner = presenter;
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
