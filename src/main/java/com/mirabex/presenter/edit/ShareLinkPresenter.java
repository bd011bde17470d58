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
 * Starts the share link request. On a successful DebugMessage it saves the text that was sent.
 */
public final class ShareLinkPresenter
        implements ProfileView
{
    private String text;
    CreatingEmailCodeView view;
    private ProfileStore storage;
    private ApiClient settings;

    public ShareLinkPresenter(CreatingEmailCodeView paramCreatingEmailCodeView, ProfileStore paramProfileStore, ApiClient paramSettings)
    {
        this.view = paramCreatingEmailCodeView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
        // Registered here and unregistered in onError, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    public final void showProfile(String paramString1, String paramString2)
    {
        // Kept so the event handler saves the same text. It stays null until this runs.
        this.text = paramString1;
        new RequestEmailCodeTask(paramString1, paramString2, this.storage, this.settings, new ShareLinkListener(this)).execute();
    }

    public final void onError()
    {
        this.view = null;
        this.storage = null;
        this.settings = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(DebugMessage paramDebugMessage)
    {
        if (paramDebugMessage.success)
        {
            EmailStore.setEmail(this.text);
            return;
        }
    }
}
