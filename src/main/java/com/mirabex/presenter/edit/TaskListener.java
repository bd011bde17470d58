package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.SetNewPasswordCallback;

/**
 * Shows a task update failure through the owner's view as it is at that moment.
 */
final class TaskListener
        implements SetNewPasswordCallback
{
    final TaskPresenter owner;

    TaskListener(TaskPresenter paramTaskPresenter)
    {
        this.owner = paramTaskPresenter;
    }

    public final void onFailure(String paramString)
    {
        this.owner.view.showMessage(paramString);
    }
}
