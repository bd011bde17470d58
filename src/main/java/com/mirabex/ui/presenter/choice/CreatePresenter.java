package com.mirabex.ui.presenter.choice;

import com.mirabex.domain.interactor.CreateListener;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.CreateLockTask;
import com.mirabex.domain.base.task.LoadingTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.dialog2.ErrorView;
import com.mirabex.ui.view.choice.UnlockingView;

/**
 * Presenter for the unlocking view. It starts CreateLockTask and listens for its outcome.
 */
public final class CreatePresenter
        implements CreateListener, ErrorView
{
    /**
     * Holds only the most recently started task.
     */
    private Task request;
    private LockSettings lockStore;
    private ValidationMessages lockPrefs;
    private UnlockingView view;

    public CreatePresenter(UnlockingView paramUnlockingView, LockSettings paramLockStore, ValidationMessages paramLockPrefs)
    {
        this.view = paramUnlockingView;
        this.lockStore = paramLockStore;
        this.lockPrefs = paramLockPrefs;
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

    public final void onFailure(String paramString)
    {
        this.view.showMessage(paramString);
    }

    public final void onRequestFailure(String paramString)
    {
        this.view.showMessage(paramString);
    }

    /**
     * The entered text goes to CreateLockTask, and this presenter receives success or failure.
     */
    public final void showError(String paramString)
    {
        this.request = new CreateLockTask(paramString, this.lockStore, this.lockPrefs, this);
        this.request.execute();
    }

    /**
     * request is left set. Only the view and stores are dropped.
     */
    public final void onError()
    {
        this.view = null;
        this.lockStore = null;
        this.lockPrefs = null;
    }
}
