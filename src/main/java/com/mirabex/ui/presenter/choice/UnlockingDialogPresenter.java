package com.mirabex.ui.presenter.choice;

import com.mirabex.domain.interactor.CreateListener;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.CreateLockTask;
import com.mirabex.domain.base.task.LoadingTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.TokenStore;
import com.mirabex.ui.dialog2.ErrorView;
import com.mirabex.ui.view.choice.UnlockingView;

/**
 * Presenter for the unlocking view. It starts CreateLockTask and listens for its outcome.
 */
public final class UnlockingDialogPresenter
        implements CreateListener, ErrorView
{
    /**
     * Holds only the most recently started task.
     */
    private Task request;
    private TokenStore lockStore;
    private ApiClient messages;
    private UnlockingView view;

    public UnlockingDialogPresenter(UnlockingView view, TokenStore lockStore, ApiClient messages)
    {
        this.view = view;
        this.lockStore = lockStore;
        this.messages = messages;
    }

    /**
     * The LoadingTask starting from 0 runs before the view closes. It takes no listener from here.
     */
    public final void onSuccess()
    {
        this.request = new LoadingTask(0L, this.lockStore);
        this.request.execute();
        this.view.close();
    }

    public final void onFailure(String message)
    {
        this.view.showMessage(message);
    }

    public final void onRequestFailure(String message)
    {
        this.view.showMessage(message);
    }

    /**
     * The entered text goes to CreateLockTask, and this presenter receives success or failure.
     */
    public final void checkPassword(String password)
    {
        this.request = new CreateLockTask(password, this.lockStore, this.messages, this);
        this.request.execute();
    }

    /**
     * request is left set. Only the view and stores are dropped.
     */
    public final void onError()
    {
        this.view = null;
        this.lockStore = null;
        this.messages = null;
    }
}
