package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.ResetCodeRequestEvent;
import com.mirabex.data.event.message.ResetCodeCheckEvent;
import com.mirabex.domain.interactor.impl.SetNewPasswordTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.ResettingPasswordContract;
import com.mirabex.ui.view.edit.ResettingPasswordView;
import de.greenrobot.event.EventBus;

/**
 * Sets the new password, with the e-mail and reset code taken from earlier successful events.
 */
public final class TaskPresenter
        implements ResettingPasswordContract
{
    private String accountEmail;
    private String resetCode;
    private AccountService account;
    private ValidationMessages messages;
    ResettingPasswordView view;

    public TaskPresenter(ResettingPasswordView view, AccountService account, ValidationMessages messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
        // Registered here and unregistered in destroy.
        EventBus.getDefault().register(this);
    }

    public final void resetPassword(String password, String confirmation)
    {
        // accountEmail and resetCode stay null until a successful ResetCodeRequestEvent or ResetCodeCheckEvent came.
        new SetNewPasswordTask(this.accountEmail, this.resetCode, password, confirmation, this.account, this.messages, new TaskListener(this)).execute();
    }

    public final void destroy()
    {
        this.view = null;
        this.account = null;
        this.messages = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(ResetCodeCheckEvent event)
    {
        if (event.success)
        {
            this.resetCode = event.code;
            return;
        }
    }

    /**
     * Only successful notices change accountEmail. Failed ones keep the previous value.
     */
    public final void onEventMainThread(ResetCodeRequestEvent event)
    {
        if (event.success)
        {
            this.accountEmail = event.email;
            return;
        }
    }
}
