package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.message.AlertMessage;
import com.mirabex.data.event.message.BannerMessage;
import com.mirabex.data.event.message.NoticeMessage;
import com.mirabex.data.event.message.PromptMessage;
import com.mirabex.data.event.message.TitleMessage;
import com.mirabex.data.event.message.WarningMessage;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.contract.TokenStore;
import com.mirabex.ui.view.EmptyView;
import com.mirabex.view.contract.SelectView;

import de.greenrobot.event.EventBus;

/**
 * Presenter that moves the screen between its pages in response to result messages.
 */
public final class PasswordResetPresenter
        implements Presenter, EmptyView {

    private SelectView view;
    private TokenStore lockStore;
    private Task currentTask;

    public PasswordResetPresenter(
            SelectView v,
            TokenStore lockStore
    ) {

        this.view = v;
        this.lockStore = lockStore;

        // Registered here and unregistered only in onDestroy, so messages are handled even between
        // onStop and onStart.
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
    public final void onShow() {
        this.view.close();
    }

    @Override
    public final void onError() {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        this.currentTask = new LockCheckTask(this.lockStore, this);
        this.currentTask.execute();
    }

    @Override
    public final void onStop() {
        this.currentTask = new LockStartTask(System.currentTimeMillis(), this.lockStore);
        this.currentTask.execute();
    }

    public final void onEventMainThread(TitleMessage event) {
        // The loading dialog goes before either outcome. Success goes to page 2, and failure
        // shows the message.
        this.view.dismissLoadingDialog();

        if (event.success)
            this.view.showPage(2);
        else
            this.view.showMessage(event.message);
    }

    public final void onEventMainThread(NoticeMessage event) {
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

    public final void onEventMainThread(WarningMessage event) {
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

    public final void onEventMainThread(BannerMessage event) {
        // These three handlers ignore the event content and each shows its own fixed string.
        this.view.showLoadingDialog(R.string.bm_code_submit);
    }

    public final void onEventMainThread(AlertMessage event) {
        this.view.showLoadingDialog(R.string.bm_code_create);
    }

    public final void onEventMainThread(PromptMessage event) {
        this.view.showLoadingDialog(R.string.bm_user_password_reset);
    }
}
