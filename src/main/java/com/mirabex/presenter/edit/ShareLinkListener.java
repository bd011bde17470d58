package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.RequestEmailCodeCallback;

/**
 * Shows a failure message through the owner's view, read at the moment the failure arrives.
 */
final class ShareLinkListener
        implements RequestEmailCodeCallback
{
    final ShareLinkPresenter owner;

    ShareLinkListener(ShareLinkPresenter paramShareLinkPresenter)
    {
        this.owner = paramShareLinkPresenter;
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
