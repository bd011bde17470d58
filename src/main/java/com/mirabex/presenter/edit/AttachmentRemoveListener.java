package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.RequestResetCodeCallback;

/**
 * Shows a RequestResetCodeTask failure through the owner's view as it is at that moment.
 */
final class AttachmentRemoveListener
        implements RequestResetCodeCallback
{
    final AttachmentPresenter owner;

    AttachmentRemoveListener(AttachmentPresenter paramAttachmentPresenter)
    {
        this.owner = paramAttachmentPresenter;
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
