package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.message.DialogMessage;
import com.mirabex.data.event.message.ErrorMessage;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.interactor.task.UpdatePasswordTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.contract.TokenStore;
import com.mirabex.ui.view.AuthView;
import com.mirabex.view.contract.UpdatingPasswordView;
import de.greenrobot.event.EventBus;

/**
 * Handles the password change screen. Its result arrives both through PasswordCallback and as an
 * ErrorMessage event.
 */
public final class PasswordPresenter
    implements Presenter, AuthView {

  UpdatingPasswordView view;
  private ProfileStore settings;
  private Task task;
  private TokenStore queue;
  private ApiClient callback;

  public PasswordPresenter(
      final UpdatingPasswordView view,
      final ProfileStore settings,
      final TokenStore queue,
      final ApiClient callback) {
    super();
    this.view = view;
    this.settings = settings;
    this.queue = queue;
    this.callback = callback;
    EventBus.getDefault()
        .register(this);
  }

  @Override
  public void onLockOpen() {
    task = new LockStartTask(
        0,
        queue);
    task.execute();
  }

  @Override
  public void showAuth(final String login, final String password, final String name) {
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
  public void onLockExpired() {
    view.showUnlockingDialog();
  }

  @Override
  public void onShow() {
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
  public void onStart() {
    task = new LockCheckTask(
        queue,
        this);
    task.execute();
  }

  @Override
  public void onStop() {
    task = new LockStartTask(
        System.currentTimeMillis(),
        queue);
    task.execute();
  }

  public void onEventMainThread(
      final ErrorMessage message) {
    // On success the screen closes. On failure the message is shown and the progress dialog goes, for
    // another try.
    if (message.success) {
      view.showMessage(R.string.bm_user_password_update_success);
      view.close();
    } else {
      view.showMessage(message.message);
      view.hideProgress();
    }
  }

  public void onEventMainThread(
      final DialogMessage message) {
    view.showProgress();
  }
}
