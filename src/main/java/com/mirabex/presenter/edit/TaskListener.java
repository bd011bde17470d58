package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.SetNewPasswordCallback;

/**
 * Shows a new password failure through the owner's view as it is at that moment.
 */
final class TaskListener
        implements SetNewPasswordCallback
{
    final TaskPresenter owner;

    TaskListener(TaskPresenter presenter)
    {
        this.owner = presenter;
    }

    public final void onFailure(String message)
    {
        this.owner.view.showMessage(message);
    }
}
