package com.mirabex.presenter.edit;

import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.DeleteFolderTask;
import com.mirabex.domain.interactor.impl.FetchTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.CreatingPasswordCodeContract;
import com.mirabex.ui.view.edit.CreatingPasswordCodeView;

/**
 * Starts a fetch or a delete for the given id. Failures from either go to the view.
 */
public final class FolderPresenter
        implements CreatingPasswordCodeContract
{
    private Task request;
    private AccountService storage;
    private ValidationMessages settings;
    CreatingPasswordCodeView view;

    public FolderPresenter(CreatingPasswordCodeView paramCreatingPasswordCodeView, AccountService paramProfileStore, ValidationMessages paramSettings)
    {
        this.view = paramCreatingPasswordCodeView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
    }

    public final void requestPasswordCode(String paramString)
    {
        this.request = new FetchTask(paramString, this.storage, this.settings, new FolderListener(this));
        this.request.execute();
    }

    public final void useReceivedCode(String paramString)
    {
        // The id is stored in the listener so the success notice can carry it.
        this.request = new DeleteFolderTask(paramString, this.settings, new FolderDeleteListener(this, paramString));
        this.request.execute();
    }

    /**
     * Only the view is cleared. Storage and settings stay set.
     */
    public final void onError()
    {
        this.view = null;
    }
}
