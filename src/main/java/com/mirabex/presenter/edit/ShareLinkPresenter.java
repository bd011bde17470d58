package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.DebugMessage;
import com.mirabex.data.local.EmailStore;
import com.mirabex.domain.interactor.impl.RequestEmailCodeTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.ui.page.ProfileView;
import com.mirabex.ui.view.edit.CreatingEmailCodeView;
import de.greenrobot.event.EventBus;

/**
 * Starts the e-mail change request. On a successful DebugMessage it saves the new e-mail.
 */
public final class ShareLinkPresenter
        implements ProfileView
{
    private String newEmail;
    CreatingEmailCodeView view;
    private ProfileStore account;
    private ApiClient messages;

    public ShareLinkPresenter(CreatingEmailCodeView view, ProfileStore account, ApiClient messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
        // Registered here and unregistered in onError, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    public final void showProfile(String email, String password)
    {
        // Kept so the event handler saves the same e-mail. It stays null until this runs.
        this.newEmail = email;
        new RequestEmailCodeTask(email, password, this.account, this.messages, new ShareLinkListener(this)).execute();
    }

    public final void onError()
    {
        this.view = null;
        this.account = null;
        this.messages = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(DebugMessage message)
    {
        if (message.success)
        {
            EmailStore.setEmail(this.newEmail);
            return;
        }
    }
}
