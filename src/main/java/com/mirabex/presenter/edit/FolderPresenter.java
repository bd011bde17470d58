package com.mirabex.presenter.edit;

import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.CheckResetEmailTask;
import com.mirabex.domain.interactor.impl.RequestResetCodeTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.ui.page.TipView;
import com.mirabex.ui.view.edit.CreatingPasswordCodeView;

/**
 * Starts a fetch or a delete for the given id. Failures from either go to the view.
 */
public final class FolderPresenter
        implements TipView
{
    private Task request;
    private ProfileStore storage;
    private ApiClient settings;
    CreatingPasswordCodeView view;

    public FolderPresenter(CreatingPasswordCodeView paramCreatingPasswordCodeView, ProfileStore paramProfileStore, ApiClient paramSettings)
    {
        this.view = paramCreatingPasswordCodeView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
    }

    public final void showTip(String paramString)
    {
        this.request = new RequestResetCodeTask(paramString, this.storage, this.settings, new FolderListener(this));
        this.request.execute();
    }

    public final void hideTip(String paramString)
    {
        // The id is stored in the listener so the success notice can carry it.
        this.request = new CheckResetEmailTask(paramString, this.settings, new FolderDeleteListener(this, paramString));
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
