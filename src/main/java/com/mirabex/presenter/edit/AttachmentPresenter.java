package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.ResetCodeRequestEvent;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.FetchTask;
import com.mirabex.domain.interactor.impl.RenameAttachmentTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.ui.page.SubmittingPasswordCodeContract;
import com.mirabex.ui.view.edit.SubmittingPasswordCodeView;
import de.greenrobot.event.EventBus;

/**
 * Fetches or renames using the note id from the last successful ResetCodeRequestEvent.
 */
public final class AttachmentPresenter
        implements SubmittingPasswordCodeContract
{
    private String noteId;
    private Task request;
    private ValidationMessages settings;
    private AccountService storage;
    SubmittingPasswordCodeView view;

    public AttachmentPresenter(SubmittingPasswordCodeView paramAttachmentView, AccountService paramProfileStore, ValidationMessages paramSettings)
    {
        this.view = paramAttachmentView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
        // Registered here and unregistered in onError.
        EventBus.getDefault().register(this);
    }

    /**
     * noteId is null until a successful ResetCodeRequestEvent arrives. Later notices replace it.
     */
    public final void requestPasswordCodeAgain()
    {
        this.request = new FetchTask(this.noteId, this.storage, this.settings, new AttachmentRemoveListener(this));
        this.request.execute();
    }

    public final void submitPasswordCode(String paramString)
    {
        this.request = new RenameAttachmentTask(this.noteId, paramString, this.storage, this.settings, new AttachmentListener(this));
        this.request.execute();
    }

    /**
     * Storage and settings are kept. Only the view is released.
     */
    public final void onError()
    {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(ResetCodeRequestEvent paramResetCodeRequestEvent)
    {
        if (paramResetCodeRequestEvent.success)
        {
            this.noteId = paramResetCodeRequestEvent.email;
            return;
        }
    }
}
