package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.impl.SubmitEmailCodeTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.SubmittingEmailCodeContract;
import com.mirabex.ui.view.edit.SubmittingEmailCodeView;

/**
 * Starts a SubmitEmailCodeTask for the given code. Failures go to the view.
 */
public final class ImportPresenter
        implements SubmittingEmailCodeContract
{
    private AccountService account;
    private ValidationMessages messages;
    SubmittingEmailCodeView view;

    public ImportPresenter(SubmittingEmailCodeView view, AccountService account, ValidationMessages messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
    }

    public final void submitEmailCode(String code)
    {
        new SubmitEmailCodeTask(code, this.account, this.messages, new ImportListener(this)).execute();
    }

    /**
     * Only the view is cleared. The account and messages stay set.
     */
    public final void destroy()
    {
        this.view = null;
    }
}
