/*
 * Shows the failure message of the RequestEmailCodeTask started by
 * ShareLinkPresenter.requestEmailCode on the presenter's view at that moment.
 */
package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.RequestEmailCodeCallback;

final class ShareLinkListener
        implements RequestEmailCodeCallback
{
    final ShareLinkPresenter owner;

    ShareLinkListener(ShareLinkPresenter presenter)
    {
        this.owner = presenter;
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
