package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.NoticeMessage;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.RequestResetCodeTask;
import com.mirabex.domain.interactor.impl.SubmitResetCodeTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.ui.page.LoadingView;
import com.mirabex.ui.view.edit.AttachmentView;
import de.greenrobot.event.EventBus;

/**
 * Fetches or renames using the note id from the last successful NoticeMessage.
 */
public final class AttachmentPresenter
        implements LoadingView
{
    private String noteId;
    private Task request;
    private ApiClient settings;
    private ProfileStore storage;
    AttachmentView view;

    public AttachmentPresenter(AttachmentView paramAttachmentView, ProfileStore paramProfileStore, ApiClient paramSettings)
    {
        this.view = paramAttachmentView;
        this.storage = paramProfileStore;
        this.settings = paramSettings;
        // Registered here and unregistered in onError.
        EventBus.getDefault().register(this);
    }

    /**
     * noteId is null until a successful NoticeMessage arrives. Later notices replace it.
     */
    public final void showLoading()
    {
        this.request = new RequestResetCodeTask(this.noteId, this.storage, this.settings, new AttachmentRemoveListener(this));
        this.request.execute();
    }

    public final void showLoadingText(String paramString)
    {
        this.request = new SubmitResetCodeTask(this.noteId, paramString, this.storage, this.settings, new AttachmentListener(this));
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

    public final void onEventMainThread(NoticeMessage paramNoticeMessage)
    {
        if (paramNoticeMessage.success)
        {
            this.noteId = paramNoticeMessage.subtitle;
            return;
        }
    }
}
