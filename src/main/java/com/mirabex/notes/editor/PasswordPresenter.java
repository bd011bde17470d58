package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.message.DialogMessage;
import com.mirabex.data.event.message.ErrorMessage;
import com.mirabex.domain.interactor.Presenter;
import com.mirabex.domain.interactor.Task;
import com.mirabex.domain.interactor.task.BindTask;
import com.mirabex.domain.interactor.task.LoadingTask;
import com.mirabex.domain.interactor.task.UpdatePasswordTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.domain.repository.TokenStore;
import com.mirabex.ui.view.AuthView;
import com.mirabex.view.contract.ProgressView;

/**
 * Handles the password change screen. Its result arrives both through PasswordCallback and as an
 * ErrorMessage event.
 */
public final class PasswordPresenter
    implements Presenter, AuthView {

  ProgressView view;
  private ProfileStore settings;
  private Task task;
  private TokenStore queue;
  private ApiClient callback;

  public PasswordPresenter(
      final ProgressView view,
      final ProfileStore settings,
      final TokenStore queue,
      final ApiClient callback) {
    super();
    this.view = view;
    this.settings = settings;
    this.queue = queue;
    this.callback = callback;
    a.a.a.c_2.a()
        .a(this);
  }

  @Override
  public void resetTimestamp() {
    task = new LoadingTask(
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
  public void onVerified() {
    view.onVerified();
  }

  @Override
  public void onShow() {
    view.close();
  }

  /**
   * Drops the view and stores and stops event delivery. queue is kept.
   */
  @Override
  public void release() {
    view = null;
    settings = null;
    callback = null;
    a.a.a.c_2.a()
        .b(this);
  }

  @Override
  public void verifyTimestamp() {
    task = new BindTask(
        queue,
        this);
    task.execute();
  }

  @Override
  public void saveTimestamp() {
    task = new LoadingTask(
        System.currentTimeMillis(),
        queue);
    task.execute();
  }

  public void onEventMainThread(
      final ErrorMessage message) {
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
      final DialogMessage message) {
    view.showDialog();
  }
}
