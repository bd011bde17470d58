package com.mirabex.ui.presenter.choice;

import com.mirabex.domain.interactor.UnlockListener;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.impl.UnlockTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.dialog2.ErrorView;
import com.mirabex.ui.view.choice.UnlockingView;

/**
 * Presenter for the unlocking view. It starts UnlockTask and listens for its outcome.
 */
public final class CreatePresenter
        implements UnlockListener, ErrorView
{
    /**
     * Holds only the most recently started task.
     */
    private Task request;
    private LockSettings lockStore;
    private ValidationMessages messages;
    private UnlockingView view;

    public CreatePresenter(UnlockingView view, LockSettings lockStore, ValidationMessages messages)
    {
        this.view = view;
        this.lockStore = lockStore;
        this.messages = messages;
    }

    /**
     * The LockStartTask starting from 0 runs before the view closes. It takes no listener from here.
     */
    public final void onSuccess()
    {
        this.request = new LockStartTask(0L, this.lockStore);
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
     * The entered text goes to UnlockTask, and this presenter receives success or failure.
     */
    public final void checkPassword(String password)
    {
        this.request = new UnlockTask(password, this.lockStore, this.messages, this);
        this.request.execute();
    }

    /**
     * request is left set. Only the view and stores are dropped.
     */
    public final void destroy()
    {
        this.view = null;
        this.lockStore = null;
        this.messages = null;
    }
}
