package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.SubmitEmailCodeCallback;

/**
 * Shows an import failure through the owner's view as it is at that moment.
 */
final class ImportListener
        implements SubmitEmailCodeCallback
{
    final ImportPresenter owner;

    ImportListener(ImportPresenter paramImportPresenter)
    {
        this.owner = paramImportPresenter;
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
