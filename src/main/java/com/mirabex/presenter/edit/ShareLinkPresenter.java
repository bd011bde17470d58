package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.EmailChangeEvent;
import com.mirabex.data.local.EmailStore;
import com.mirabex.domain.interactor.impl.RequestEmailCodeTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.CreatingEmailCodeContract;
import com.mirabex.ui.view.edit.CreatingEmailCodeView;
import de.greenrobot.event.EventBus;

/**
 * Starts the e-mail change request. On a successful EmailChangeEvent it saves the new e-mail.
 */
public final class ShareLinkPresenter
        implements CreatingEmailCodeContract
{
    private String newEmail;
    CreatingEmailCodeView view;
    private AccountService account;
    private ValidationMessages messages;

    public ShareLinkPresenter(CreatingEmailCodeView view, AccountService account, ValidationMessages messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
        // Registered here and unregistered in destroy, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    public final void requestEmailCode(String email, String password)
    {
        // Kept so the event handler saves the same e-mail. It stays null until this runs.
        this.newEmail = email;
        new RequestEmailCodeTask(email, password, this.account, this.messages, new ShareLinkListener(this)).execute();
    }

    public final void destroy()
    {
        this.view = null;
        this.account = null;
        this.messages = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(EmailChangeEvent message)
    {
        if (message.success)
        {
            EmailStore.setEmail(this.newEmail);
            return;
        }
    }
}
