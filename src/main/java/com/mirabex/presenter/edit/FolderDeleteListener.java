package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.ResetCodeRequestEvent;
import com.mirabex.domain.interactor.CheckResetEmailCallback;

final class FolderDeleteListener
        implements CheckResetEmailCallback
{
    final FolderPresenter owner;
    final String accountEmail;

    FolderDeleteListener(FolderPresenter presenter, String email)
    {
        this.owner = presenter;
        this.accountEmail = email;
    }

    /**
     * Posts a ResetCodeRequestEvent whose email is the e-mail. TaskPresenter and
     * AttachmentPresenter read that email as their accountEmail.
     */
    public final void onSuccess()
    {
        ResetCodeRequestEvent event = new ResetCodeRequestEvent();
        event.email = this.accountEmail;
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
