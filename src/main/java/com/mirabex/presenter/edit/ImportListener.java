package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.SubmitEmailCodeCallback;

/**
 * Shows an e-mail code submission failure through the owner's view as it is at that moment.
 */
final class ImportListener
        implements SubmitEmailCodeCallback
{
    final ImportPresenter owner;

    ImportListener(ImportPresenter presenter)
    {
        this.owner = presenter;
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
