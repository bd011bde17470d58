package com.mirabex.presenter.edit;

import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.CheckResetEmailTask;
import com.mirabex.domain.interactor.impl.RequestResetCodeTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.ui.page.TipView;
import com.mirabex.ui.view.edit.CreatingPasswordCodeView;

/**
 * Requests a reset code, or checks the e-mail when the code has come. Failures go to the view.
 */
public final class FolderPresenter
        implements TipView
{
    private Task request;
    private ProfileStore account;
    private ApiClient messages;
    CreatingPasswordCodeView view;

    public FolderPresenter(CreatingPasswordCodeView view, ProfileStore account, ApiClient messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
    }

    public final void showTip(String email)
    {
        this.request = new RequestResetCodeTask(email, this.account, this.messages, new FolderListener(this));
        this.request.execute();
    }

    public final void hideTip(String email)
    {
        // The e-mail is stored in the listener so the success notice can carry it.
        this.request = new CheckResetEmailTask(email, this.messages, new FolderDeleteListener(this, email));
        this.request.execute();
    }

    /**
     * Only the view is cleared. The account and messages stay set.
     */
    public final void onError()
    {
        this.view = null;
    }
}
