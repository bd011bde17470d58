package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.RequestResetCodeCallback;

/**
 * Shows a RequestResetCodeTask failure through the owner's view as it is at that moment.
 */
final class FolderListener
        implements RequestResetCodeCallback
{
    final FolderPresenter owner;

    FolderListener(FolderPresenter paramFolderPresenter)
    {
        this.owner = paramFolderPresenter;
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
