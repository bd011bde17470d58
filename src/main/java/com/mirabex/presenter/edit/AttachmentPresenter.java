package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.ResetCodeRequestEvent;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.RequestResetCodeTask;
import com.mirabex.domain.interactor.impl.SubmitResetCodeTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.SubmittingPasswordCodeContract;
import com.mirabex.ui.view.edit.SubmittingPasswordCodeView;
import de.greenrobot.event.EventBus;

/**
 * Asks for the reset code again or submits it, for the e-mail of the last successful ResetCodeRequestEvent.
 */
public final class AttachmentPresenter
        implements SubmittingPasswordCodeContract
{
    private String accountEmail;
    private Task request;
    private ValidationMessages messages;
    private AccountService account;
    SubmittingPasswordCodeView view;

    public AttachmentPresenter(SubmittingPasswordCodeView view, AccountService account, ValidationMessages messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
        // Registered here and unregistered in destroy.
        EventBus.getDefault().register(this);
    }

    /**
     * accountEmail is null until a successful ResetCodeRequestEvent arrives. Later notices replace it.
     */
    public final void requestPasswordCodeAgain()
    {
        this.request = new RequestResetCodeTask(this.accountEmail, this.account, this.messages, new AttachmentRemoveListener(this));
        this.request.execute();
    }

    public final void submitPasswordCode(String code)
    {
        this.request = new SubmitResetCodeTask(this.accountEmail, code, this.account, this.messages, new AttachmentListener(this));
        this.request.execute();
    }

    /**
     * The account and messages are kept. Only the view is released.
     */
    public final void destroy()
    {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(ResetCodeRequestEvent event)
    {
        if (event.success)
        {
            this.accountEmail = event.email;
            return;
        }
    }
}
