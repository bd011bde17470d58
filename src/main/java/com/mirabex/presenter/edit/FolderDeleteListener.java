package com.mirabex.presenter.edit;

import com.mirabex.data.event.message.ResetCodeRequestEvent;
import com.mirabex.domain.interactor.FolderDeleteCallback;

final class FolderDeleteListener
        implements FolderDeleteCallback
{
    final FolderPresenter owner;
    final String text;

    FolderDeleteListener(FolderPresenter paramFolderPresenter, String paramString)
    {
        this.owner = paramFolderPresenter;
        this.text = paramString;
    }

    /**
     * Posts a ResetCodeRequestEvent whose email is the deleted id. TaskPresenter and
     * AttachmentPresenter read that email as their noteId.
     */
    public final void onSuccess()
    {
        ResetCodeRequestEvent localNoticeMessage = new ResetCodeRequestEvent();
        localNoticeMessage.email = this.text;
        de.greenrobot.event.EventBus.getDefault().post(localNoticeMessage);
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
