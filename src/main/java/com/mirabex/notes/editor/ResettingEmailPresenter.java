/*
 * Drives the email reset form from bus messages and lifecycle calls. The constructor registers on
 * EventBus. Each start message puts up a loading dialog with its own fixed string. The matching
 * result message either moves the form to its next step or shows the error text that the message
 * carries. resume runs a lock check with this presenter as its listener, pause starts the lock
 * timer with the current time, and destroy drops the view and unregisters, so no handler is
 * reached through the bus afterwards.
 */
package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.message.EmailChangeEvent;
import com.mirabex.data.event.message.EmailCodeRequestStartedEvent;
import com.mirabex.data.event.message.EmailCodeRequestEvent;
import com.mirabex.data.event.message.EmailChangeStartedEvent;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.ResettingEmailContract;
import com.mirabex.view.contract.FormView;

import de.greenrobot.event.EventBus;

/**
 * Presenter that updates the form in response to result messages posted on EventBus.
 */
public final class ResettingEmailPresenter
        implements Presenter, ResettingEmailContract {

    private FormView view;
    private LockSettings lockStore;
    private Task currentTask;

    public ResettingEmailPresenter(
            FormView v,
            LockSettings lockStore
    ) {

        this.view = v;
        this.lockStore = lockStore;

        // Registered here and unregistered only in onDestroy, so messages are handled even while
        // stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onLockOpen() {
        // Passes 0, where pause passes the current time in milliseconds. Both give the same
        // lockStore to LockStartTask.
        this.currentTask = new LockStartTask(0, this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public final void onBackPressed() {
        this.view.close();
    }

    @Override
    public final void onClose() {
        // Back and the close button both close the screen.
        this.view.close();
    }

    @Override
    public final void destroy() {
        // Together with the unregister below, this ends event delivery. Any later call that reads
        // view meets null.
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void resume() {
        // LockCheckTask is handed this presenter, so it can call back into it, for example
        // onLockExpired, which shows the unlocking dialog.
        this.currentTask = new LockCheckTask(this.lockStore, this);
        this.currentTask.execute();
    }

    @Override
    public final void pause() {
        // Each new task replaces currentTask. Nothing here cancels the task it held before.
        this.currentTask = new LockStartTask(System.currentTimeMillis(), this.lockStore);
        this.currentTask.execute();
    }

    public final void onEventMainThread(EmailCodeRequestEvent event) {
        // The loading dialog goes before either outcome is shown.
        this.view.dismissLoadingDialog();

        // success chooses the next step. When true the form moves on to entering the code. When
        // false it stays and shows the text the event carries.
        if (event.success)
            this.view.showCodePage();
        else
            this.view.showMessage(event.message);
    }

    public final void onEventMainThread(EmailChangeEvent event) {
        // On success the screen closes without dismissing the loading dialog. Only a failure
        // dismisses it before showing the message.
        if (event.success) {
            this.view.showResetSuccess();
            this.view.close();
        } else {
            this.view.dismissLoadingDialog();
            this.view.showMessage(event.message);
        }
    }

    public final void onEventMainThread(EmailCodeRequestStartedEvent event) {
        // These two events carry nothing. Each shows its own fixed string.
        this.view.showLoadingDialog(R.string.bm_code_create);
    }

    public final void onEventMainThread(EmailChangeStartedEvent event) {
        this.view.showLoadingDialog(R.string.bm_code_submit);
    }
}
