package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.message.PasswordChangeStartedEvent;
import com.mirabex.data.event.message.PasswordChangeEvent;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.BindTask;
import com.mirabex.domain.base.task.LoadingTask;
import com.mirabex.domain.interactor.task.UpdatePasswordTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.AuthView;
import com.mirabex.view.contract.ProgressView;
import de.greenrobot.event.EventBus;

/**
 * Handles the password change screen. Its result arrives both through PasswordCallback and as a
 * PasswordChangeEvent.
 */
public final class PasswordPresenter
    implements Presenter, AuthView {

  ProgressView view;
  private AccountService settings;
  private Task task;
  private LockSettings queue;
  private ValidationMessages callback;

  public PasswordPresenter(
      final ProgressView view,
      final AccountService settings,
      final LockSettings queue,
      final ValidationMessages callback) {
    super();
    this.view = view;
    this.settings = settings;
    this.queue = queue;
    this.callback = callback;
    EventBus.getDefault()
        .register(this);
  }

  @Override
  public void refresh() {
    task = new LoadingTask(
        0,
        queue);
    task.execute();
  }

  @Override
  public void onSubmit(final String login, final String password, final String name) {
    // This task is not kept in the task field, so later timestamp tasks do not replace its
    // reference.
    new UpdatePasswordTask(
        login,
        password,
        name,
        settings,
        callback,
        new PasswordCallback(this)).execute();
  }

  @Override
  public void onPause() {
    view.showList();
  }

  @Override
  public void onClose() {
    view.close();
  }

  /**
   * Drops the view and stores and stops event delivery. queue is kept.
   */
  @Override
  public void onError() {
    view = null;
    settings = null;
    callback = null;
    EventBus.getDefault()
        .unregister(this);
  }

  @Override
  public void resume() {
    task = new BindTask(
        queue,
        this);
    task.execute();
  }

  @Override
  public void pause() {
    task = new LoadingTask(
        System.currentTimeMillis(),
        queue);
    task.execute();
  }

  public void onEventMainThread(
      final PasswordChangeEvent message) {
    // On success the screen closes. On failure the message is shown and the form is reset for
    // another try.
    if (message.success) {
      view.showMessage(R.string.bm_user_password_update_success);
      view.close();
    } else {
      view.showMessage(message.message);
      view.resetForm();
    }
  }

  public void onEventMainThread(
      final PasswordChangeStartedEvent message) {
    view.showDialog();
  }
}
