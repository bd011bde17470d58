package com.mirabex.presenter.edit;

import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.CheckResetEmailTask;
import com.mirabex.domain.interactor.impl.RequestResetCodeTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.CreatingPasswordCodeContract;
import com.mirabex.ui.view.edit.CreatingPasswordCodeView;

/**
 * Requests a reset code, or checks the e-mail when the code has come. Failures go to the view.
 */
public final class FolderPresenter
        implements CreatingPasswordCodeContract
{
    private Task request;
    private AccountService account;
    private ValidationMessages messages;
    CreatingPasswordCodeView view;

    public FolderPresenter(CreatingPasswordCodeView view, AccountService account, ValidationMessages messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
    }

    public final void requestPasswordCode(String email)
    {
        this.request = new RequestResetCodeTask(email, this.account, this.messages, new FolderListener(this));
        this.request.execute();
    }

    public final void useReceivedCode(String email)
    {
        // The e-mail is stored in the listener so the success notice can carry it.
        this.request = new CheckResetEmailTask(email, this.messages, new FolderDeleteListener(this, email));
        this.request.execute();
    }

    /**
     * Only the view is cleared. The account and messages stay set.
     */
    public final void destroy()
    {
        this.view = null;
    }
}
