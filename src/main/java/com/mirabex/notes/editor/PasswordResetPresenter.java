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
import com.mirabex.domain.base.task.BindTask;
import com.mirabex.domain.base.task.LoadingTask;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.RetrievingPasswordContract;
import com.mirabex.view.contract.SelectView;

import de.greenrobot.event.EventBus;

/**
 * Presenter that moves the selection view between options in response to result messages.
 */
public final class PasswordResetPresenter
        implements Presenter, RetrievingPasswordContract {

    private SelectView view;
    private LockSettings scheduler;
    private Task currentTask;

    public PasswordResetPresenter(
            SelectView v,
            LockSettings ss
    ) {

        this.view = v;
        this.scheduler = ss;

        // Registered here and unregistered only in onDestroy, so messages are handled even between
        // pause and resume.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void refresh() {
        this.currentTask = new LoadingTask(0, this.scheduler);
        this.currentTask.execute();
    }

    @Override
    public final void onPause() {
        this.view.showList();
    }

    @Override
    public final void onClose() {
        this.view.showOptions();
    }

    @Override
    public final void onError() {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void resume() {
        this.currentTask = new BindTask(this.scheduler, this);
        this.currentTask.execute();
    }

    @Override
    public final void pause() {
        this.currentTask = new LoadingTask(System.currentTimeMillis(), this.scheduler);
        this.currentTask.execute();
    }

    public final void onEventMainThread(ResetCodeCheckEvent event) {
        // The selection is cleared before either outcome. Success goes to option 2, and failure
        // shows the message.
        this.view.clearSelection();

        if (event.success)
            this.view.showOption(2);
        else
            this.view.selectName(event.message);
    }

    public final void onEventMainThread(ResetCodeRequestEvent event) {
        this.view.clearSelection();

        // Success shows the create-success string and option 1. Failure shows the message and
        // option 0.
        if (event.success) {
            this.view.hideOption(R.string.bm_code_create_success);
            this.view.showOption(1);
        } else {
            this.view.selectName(event.message);
            this.view.showOption(0);
        }
    }

    public final void onEventMainThread(PasswordResetEvent event) {
        // On failure the selection is cleared after the message is shown, unlike the other
        // handlers, which clear first.
        if (event.success) {
            this.view.hideOption(R.string.bm_user_password_reset_success);
            this.view.showOptions();
        } else {
            this.view.selectName(event.message);
            this.view.clearSelection();
        }
    }

    public final void onEventMainThread(ResetCodeCheckStartedEvent event) {
        // These three handlers ignore the event content and each selects its own fixed string.
        this.view.selectIndex(R.string.bm_code_submit);
    }

    public final void onEventMainThread(ResetCodeRequestStartedEvent event) {
        this.view.selectIndex(R.string.bm_code_create);
    }

    public final void onEventMainThread(PasswordResetStartedEvent event) {
        this.view.selectIndex(R.string.bm_user_password_reset);
    }
}
