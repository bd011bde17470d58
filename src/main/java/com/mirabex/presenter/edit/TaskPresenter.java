package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.ResetCodeRequestEvent;
import com.mirabex.data.event.message.ResetCodeCheckEvent;
import com.mirabex.domain.interactor.impl.TaskUpdateTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.ResettingPasswordContract;
import com.mirabex.ui.view.edit.ResettingPasswordView;
import de.greenrobot.event.EventBus;

/**
 * Sends a task update using the noteId and title taken from earlier successful events.
 */
public final class TaskPresenter
        implements ResettingPasswordContract
{
    private String noteId;
    private String title;
    private AccountService storage;
    private ValidationMessages settings;
    ResettingPasswordView view;

    public TaskPresenter(ResettingPasswordView paramResettingPasswordView, AccountService paramProfileStore, ValidationMessages paramSettings)
    {
        this.view = paramResettingPasswordView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
        // Registered here and unregistered in onError.
        EventBus.getDefault().register(this);
    }

    public final void resetPassword(String paramString1, String paramString2)
    {
        // noteId and title stay null until a successful ResetCodeRequestEvent or ResetCodeCheckEvent has arrived.
        new TaskUpdateTask(this.noteId, this.title, paramString1, paramString2, this.storage, this.settings, new TaskListener(this)).execute();
    }

    public final void onError()
    {
        this.view = null;
        this.storage = null;
        this.settings = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(ResetCodeCheckEvent paramResetCodeCheckEvent)
    {
        if (paramResetCodeCheckEvent.success)
        {
            this.title = paramResetCodeCheckEvent.code;
            return;
        }
    }

    /**
     * Only successful notices change noteId. Failed ones keep the previous value.
     */
    public final void onEventMainThread(ResetCodeRequestEvent paramResetCodeRequestEvent)
    {
        if (paramResetCodeRequestEvent.success)
        {
            this.noteId = paramResetCodeRequestEvent.email;
            return;
        }
    }
}
