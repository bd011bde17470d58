package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.impl.ImportTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.SubmittingEmailCodeContract;
import com.mirabex.ui.view.edit.SubmittingEmailCodeView;

/**
 * Starts an ImportTask for the given text. Failures go to the view.
 */
public final class ImportPresenter
        implements SubmittingEmailCodeContract
{
    private AccountService storage;
    private ValidationMessages settings;
    SubmittingEmailCodeView view;

    public ImportPresenter(SubmittingEmailCodeView paramImportView, AccountService paramProfileStore, ValidationMessages paramSettings)
    {
        this.view = paramImportView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
    }

    public final void submitEmailCode(String paramString)
    {
        new ImportTask(paramString, this.storage, this.settings, new ImportListener(this)).execute();
    }

    /**
     * Only the view is cleared. Storage and settings stay set.
     */
    public final void onError()
    {
        this.view = null;
    }
}
