package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.NoticeMessage;
import com.mirabex.data.event.message.TitleMessage;
import com.mirabex.domain.interactor.impl.SetNewPasswordTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.ui.page.PasswordView;
import com.mirabex.ui.view.edit.ResettingPasswordView;
import de.greenrobot.event.EventBus;

/**
 * Sends a task update using the noteId and title taken from earlier successful events.
 */
public final class TaskPresenter
        implements PasswordView
{
    private String noteId;
    private String title;
    private ProfileStore storage;
    private ApiClient settings;
    ResettingPasswordView view;

    public TaskPresenter(ResettingPasswordView paramResettingPasswordView, ProfileStore paramProfileStore, ApiClient paramSettings)
    {
        this.view = paramResettingPasswordView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
        // Registered here and unregistered in onError.
        EventBus.getDefault().register(this);
    }

    public final void showPassword(String paramString1, String paramString2)
    {
        // noteId and title stay null until a successful NoticeMessage or TitleMessage has arrived.
        new SetNewPasswordTask(this.noteId, this.title, paramString1, paramString2, this.storage, this.settings, new TaskListener(this)).execute();
    }

    public final void onError()
    {
        this.view = null;
        this.storage = null;
        this.settings = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(TitleMessage paramTitleMessage)
    {
        if (paramTitleMessage.success)
        {
            this.title = paramTitleMessage.title;
            return;
        }
    }

    /**
     * Only successful notices change noteId. Failed ones keep the previous value.
     */
    public final void onEventMainThread(NoticeMessage paramNoticeMessage)
    {
        if (paramNoticeMessage.success)
        {
            this.noteId = paramNoticeMessage.subtitle;
            return;
        }
    }
}
