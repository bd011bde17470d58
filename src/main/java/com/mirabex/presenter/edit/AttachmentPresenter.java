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
 * Asks for the reset code again or submits it, for the e-mail of the last successful NoticeMessage.
 */
public final class AttachmentPresenter
        implements LoadingView
{
    private String accountEmail;
    private Task request;
    private ApiClient messages;
    private ProfileStore account;
    AttachmentView view;

    public AttachmentPresenter(AttachmentView view, ProfileStore account, ApiClient messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
        // Registered here and unregistered in onError.
        EventBus.getDefault().register(this);
    }

    /**
     * accountEmail is null until a successful NoticeMessage arrives. Later notices replace it.
     */
    public final void showLoading()
    {
        this.request = new RequestResetCodeTask(this.accountEmail, this.account, this.messages, new AttachmentRemoveListener(this));
        this.request.execute();
    }

    public final void showLoadingText(String code)
    {
        this.request = new SubmitResetCodeTask(this.accountEmail, code, this.account, this.messages, new AttachmentListener(this));
        this.request.execute();
    }

    /**
     * The account and messages are kept. Only the view is released.
     */
    public final void onError()
    {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    public final void onEventMainThread(NoticeMessage message)
    {
        if (message.success)
        {
            this.accountEmail = message.subtitle;
            return;
        }
    }
}
