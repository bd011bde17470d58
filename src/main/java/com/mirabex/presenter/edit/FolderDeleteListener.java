package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.NoticeMessage;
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
     * Posts a NoticeMessage whose subtitle is the e-mail. TaskPresenter and
     * AttachmentPresenter read that subtitle as their accountEmail.
     */
    public final void onSuccess()
    {
        NoticeMessage localNoticeMessage = new NoticeMessage();
        localNoticeMessage.subtitle = this.accountEmail;
        de.greenrobot.event.EventBus.getDefault().post(localNoticeMessage);
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
