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
 * Sets the new password, with the e-mail and reset code taken from earlier successful events.
 */
public final class TaskPresenter
        implements PasswordView
{
    private String accountEmail;
    private String resetCode;
    private ProfileStore account;
    private ApiClient messages;
    ResettingPasswordView view;

    public TaskPresenter(ResettingPasswordView view, ProfileStore account, ApiClient messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
        // Registered here and unregistered in onError.
        EventBus.getDefault().register(this);
    }

    public final void showPassword(String password, String confirmation)
    {
        // accountEmail and resetCode stay null until a successful NoticeMessage or TitleMessage came.
        new SetNewPasswordTask(this.accountEmail, this.resetCode, password, confirmation, this.account, this.messages, new TaskListener(this)).execute();
    }

    public final void onError()
    {
        this.view = null;
        this.account = null;
        this.messages = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(TitleMessage message)
    {
        if (message.success)
        {
            this.resetCode = message.title;
            return;
        }
    }

    /**
     * Only successful notices change accountEmail. Failed ones keep the previous value.
     */
    public final void onEventMainThread(NoticeMessage message)
    {
        if (message.success)
        {
            this.accountEmail = message.subtitle;
            return;
        }
    }
}
