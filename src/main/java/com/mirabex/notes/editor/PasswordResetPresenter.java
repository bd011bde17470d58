package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.message.ResetCodeRequestStartedEvent;
import com.mirabex.data.event.message.ResetCodeCheckStartedEvent;
import com.mirabex.data.event.message.ResetCodeRequestEvent;
import com.mirabex.data.event.message.PasswordResetStartedEvent;
import com.mirabex.data.event.message.ResetCodeCheckEvent;
import com.mirabex.data.event.message.PasswordResetEvent;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.RetrievingPasswordContract;
import com.mirabex.view.contract.SelectView;

import de.greenrobot.event.EventBus;

/**
 * Presenter that moves the screen between its pages in response to result messages.
 */
public final class PasswordResetPresenter
        implements Presenter, RetrievingPasswordContract {

    private SelectView view;
    private LockSettings lockStore;
    private Task currentTask;

    public PasswordResetPresenter(
            SelectView v,
            LockSettings lockStore
    ) {

        this.view = v;
        this.lockStore = lockStore;

        // Registered here and unregistered only in onDestroy, so messages are handled even between
        // pause and resume.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onLockOpen() {
        this.currentTask = new LockStartTask(0, this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public final void onClose() {
        this.view.close();
    }

    @Override
    public final void destroy() {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void resume() {
        this.currentTask = new LockCheckTask(this.lockStore, this);
        this.currentTask.execute();
    }

    @Override
    public final void pause() {
        this.currentTask = new LockStartTask(System.currentTimeMillis(), this.lockStore);
        this.currentTask.execute();
    }

    public final void onEventMainThread(ResetCodeCheckEvent event) {
        // The loading dialog goes before either outcome. Success goes to page 2, and failure
        // shows the message.
        this.view.dismissLoadingDialog();

        if (event.success)
            this.view.showPage(2);
        else
            this.view.showMessage(event.message);
    }

    public final void onEventMainThread(ResetCodeRequestEvent event) {
        this.view.dismissLoadingDialog();

        // Success shows the create-success string and page 1. Failure shows the message and
        // page 0.
        if (event.success) {
            this.view.showMessage(R.string.bm_code_create_success);
            this.view.showPage(1);
        } else {
            this.view.showMessage(event.message);
            this.view.showPage(0);
        }
    }

    public final void onEventMainThread(PasswordResetEvent event) {
        // On failure the loading dialog goes after the message is shown, unlike the other
        // handlers, which dismiss it first.
        if (event.success) {
            this.view.showMessage(R.string.bm_user_password_reset_success);
            this.view.close();
        } else {
            this.view.showMessage(event.message);
            this.view.dismissLoadingDialog();
        }
    }

    public final void onEventMainThread(ResetCodeCheckStartedEvent event) {
        // These three handlers ignore the event content and each shows its own fixed string.
        this.view.showLoadingDialog(R.string.bm_code_submit);
    }

    public final void onEventMainThread(ResetCodeRequestStartedEvent event) {
        this.view.showLoadingDialog(R.string.bm_code_create);
    }

    public final void onEventMainThread(PasswordResetStartedEvent event) {
        this.view.showLoadingDialog(R.string.bm_user_password_reset);
    }
}
