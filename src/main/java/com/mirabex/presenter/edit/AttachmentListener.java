package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.SubmitResetCodeCallback;

/**
 * Shows a rename failure through the owner's view as it is at that moment.
 */
final class AttachmentListener
        implements SubmitResetCodeCallback
{
    final AttachmentPresenter owner;

    AttachmentListener(AttachmentPresenter paramAttachmentPresenter)
    {
        this.owner = paramAttachmentPresenter;
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
