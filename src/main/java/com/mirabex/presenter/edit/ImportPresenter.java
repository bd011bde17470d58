package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.impl.ImportTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.NicknameView;
import com.mirabex.ui.view.edit.ImportView;

/**
 * Starts an ImportTask for the given text. Failures go to the view.
 */
public final class ImportPresenter
        implements NicknameView
{
    private AccountService storage;
    private ValidationMessages settings;
    ImportView view;

    public ImportPresenter(ImportView paramImportView, AccountService paramProfileStore, ValidationMessages paramSettings)
    {
        this.view = paramImportView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
    }

    public final void showNickname(String paramString)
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
