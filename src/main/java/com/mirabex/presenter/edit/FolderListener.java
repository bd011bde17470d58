package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.RequestResetCodeCallback;

/**
 * Shows a RequestResetCodeTask failure through the owner's view as it is at that moment.
 */
final class FolderListener
        implements RequestResetCodeCallback
{
    final FolderPresenter owner;

    FolderListener(FolderPresenter presenter)
    {
        this.owner = presenter;
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
