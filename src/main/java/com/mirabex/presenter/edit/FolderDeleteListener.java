package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.NoticeMessage;
import com.mirabex.domain.interactor.CheckResetEmailCallback;

final class FolderDeleteListener
        implements CheckResetEmailCallback
{
    final FolderPresenter owner;
    final String text;

    FolderDeleteListener(FolderPresenter paramFolderPresenter, String paramString)
    {
        this.owner = paramFolderPresenter;
        this.text = paramString;
    }

    /**
     * Posts a NoticeMessage whose subtitle is the deleted id. TaskPresenter and
     * AttachmentPresenter read that subtitle as their noteId.
     */
    public final void onSuccess()
    {
        NoticeMessage localNoticeMessage = new NoticeMessage();
        localNoticeMessage.subtitle = this.text;
        de.greenrobot.event.EventBus.getDefault().post(localNoticeMessage);
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
