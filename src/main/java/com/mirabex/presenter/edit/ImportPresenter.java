package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.impl.SubmitEmailCodeTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.ui.page.NicknameView;
import com.mirabex.ui.view.edit.ImportView;

/**
 * Starts a SubmitEmailCodeTask for the given text. Failures go to the view.
 */
public final class ImportPresenter
        implements NicknameView
{
    private ProfileStore storage;
    private ApiClient settings;
    ImportView view;

    public ImportPresenter(ImportView paramImportView, ProfileStore paramProfileStore, ApiClient paramSettings)
    {
        this.view = paramImportView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
    }

    public final void showNickname(String paramString)
    {
        new SubmitEmailCodeTask(paramString, this.storage, this.settings, new ImportListener(this)).execute();
    }

    /**
     * Only the view is cleared. Storage and settings stay set.
     */
    public final void onError()
    {
        this.view = null;
    }
}
