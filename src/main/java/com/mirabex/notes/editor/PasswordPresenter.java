/*
 * Runs a password-change screen and keeps it behind a lock. Submitting hands login, password and
 * name to an UpdatePasswordTask. Pausing records a lock start time, resuming runs a lock check,
 * and opening the lock restarts it. The constructor registers with the default EventBus and
 * destroy unregisters, so start and result events reach the view on the main thread in between.
 */
package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.message.PasswordChangeStartedEvent;
import com.mirabex.data.event.message.PasswordChangeEvent;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.interactor.task.UpdatePasswordTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.UpdatingPasswordContract;
import com.mirabex.view.contract.UpdatingPasswordView;
import de.greenrobot.event.EventBus;

/**
 * Handles the password change screen. Its result arrives both through PasswordCallback and as a
 * PasswordChangeEvent.
 */
public final class PasswordPresenter
    implements Presenter, UpdatingPasswordContract {

  /**
   * Package-visible so PasswordCallback can call showMessage on it.
   */
  UpdatingPasswordView view;
  private AccountService session;
  /**
   * Holds only the latest lock task; onLockOpen, resume and pause each overwrite it.
   */
  private Task task;
  private LockSettings lockStore;
  private ValidationMessages messages;

  public PasswordPresenter(
      final UpdatingPasswordView view,
      final AccountService session,
      final LockSettings lockStore,
      final ValidationMessages messages) {
    super();
    this.view = view;
    this.session = session;
    this.lockStore = lockStore;
    this.messages = messages;
    EventBus.getDefault()
        .register(this);
  }

  @Override
  public void onLockOpen() {
    // Passes 0 as the start value, where pause passes the current time in milliseconds.
    task = new LockStartTask(
        0,
        lockStore);
    task.execute();
  }

  @Override
  public void onSubmit(final String login, final String password, final String name) {
    // Not kept in task, so lock tracking is untouched; errors return through PasswordCallback.
    new UpdatePasswordTask(
        login,
        password,
        name,
        session,
        messages,
        new PasswordCallback(this)).execute();
  }

  @Override
  public void onLockExpired() {
    view.showUnlockingDialog();
  }

  @Override
  public void onClose() {
    view.close();
  }

  /**
   * Drops the view and stores and stops event delivery. lockStore is kept.
   */
  @Override
  public void destroy() {
    view = null;
    session = null;
    messages = null;
    EventBus.getDefault()
        .unregister(this);
  }

  @Override
  public void resume() {
    // Receives this presenter as the contract, so it can report back through onLockExpired.
    task = new LockCheckTask(
        lockStore,
        this);
    task.execute();
  }

  @Override
  public void pause() {
    task = new LockStartTask(
        System.currentTimeMillis(),
        lockStore);
    task.execute();
  }

  public void onEventMainThread(
      final PasswordChangeEvent message) {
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
      final PasswordChangeStartedEvent message) {
    // Progress stays up until a PasswordChangeEvent either hides it on failure or closes the view
    // on success.
    view.showProgress();
  }
}
