package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.EmailChangeEvent;
import com.mirabex.data.local.EmailStore;
import com.mirabex.domain.interactor.impl.ShareLinkTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.CreatingEmailCodeContract;
import com.mirabex.ui.view.edit.CreatingEmailCodeView;
import de.greenrobot.event.EventBus;

/**
 * Starts the share link request. On a successful EmailChangeEvent it saves the text that was sent.
 */
public final class ShareLinkPresenter
        implements CreatingEmailCodeContract
{
    private String text;
    CreatingEmailCodeView view;
    private AccountService storage;
    private ValidationMessages settings;

    public ShareLinkPresenter(CreatingEmailCodeView paramCreatingEmailCodeView, AccountService paramProfileStore, ValidationMessages paramSettings)
    {
        this.view = paramCreatingEmailCodeView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
        // Registered here and unregistered in onError, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    public final void requestEmailCode(String paramString1, String paramString2)
    {
        // Kept so the event handler saves the same text. It stays null until this runs.
        this.text = paramString1;
        new ShareLinkTask(paramString1, paramString2, this.storage, this.settings, new ShareLinkListener(this)).execute();
    }

    public final void onError()
    {
        this.view = null;
        this.storage = null;
        this.settings = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(EmailChangeEvent paramDebugMessage)
    {
        if (paramDebugMessage.success)
        {
            EmailStore.setEmail(this.text);
            return;
        }
    }
}
