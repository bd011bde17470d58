/*
 * Runs the sign-in screen. onSubmit keeps the credentials, then shows a switch-account warning or
 * calls signIn straight away; signIn builds a LoginTask from the kept values. Results come back as
 * EventBus events on the main thread: LoginStartedEvent shows the loading dialog, LoginEvent
 * either queues a cache clear, queues initial data loading or closes, and InitialDataLoadedEvent
 * closes the view. The presenter stays registered with EventBus from construction until destroy.
 */
package com.mirabex.notes.editor;

import com.mirabex.Mirabex;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.task.impl.LoginTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.contract.LockSettings;
import com.mirabex.data.event.LoginStartedEvent;
import com.mirabex.data.event.LoginEvent;
import com.mirabex.data.event.RefreshEvent;
import com.mirabex.data.event.result.InitialDataLoadedEvent;
import com.mirabex.data.job.CacheClearJob;
import com.mirabex.data.local.EmailStore;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.sync.task.InitialDataTask;
import com.mirabex.ui.view.SignInContract;
import com.mirabex.view.contract.SignInView;
import de.greenrobot.event.EventBus;

final public class LoginPresenter implements Presenter, SignInContract {
    private AccountService session;
    private ValidationMessages apiClient;
    /**
     * Package-visible so LoginCallback can show task errors on it; destroy sets it to null.
     */
    SignInView view;
    private Task currentTask;
    private LockSettings store;
    private String username;
    private String password;

    public LoginPresenter(SignInView view, AccountService session,
                          LockSettings store, ValidationMessages apiClient) {
        this.view = view;
        this.session = session;
        this.store = store;
        this.apiClient = apiClient;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLockOpen() {
        // Passes 0 where pause passes System.currentTimeMillis().
        currentTask = new LockStartTask(0, store);
        currentTask.execute();
    }

    public void onEventMainThread(RefreshEvent event) {
        // The same job a first-ever sign-in queues from the LoginEvent handler.
        InitialDataTask task = new InitialDataTask();
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void onSubmit(String username, String password) {
        // Stored because signIn may run later, after the user accepts the switch-account
        // warning.
        this.username = username;
        this.password = password;

        // Another account is signed in and local data is not fully synced
        if (EmailStore.getEmail() != null &&
                !EmailStore.getEmail().equals(username) &&
                (!NoteBlock.isEmpty() || !Tag.hasNoFlags() ||
                !Topic.isTableEmpty() || !Mark.isEmpty())) {
            // Login is held back until the user confirms. signIn then uses the stored
            // credentials.
            this.view.showSwitchAccountWarning();
        } else {
            signIn();
        }
    }

    @Override
    public void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public void onClose() {
        this.view.close();
    }

    @Override
    public void signIn() {
        // Reads the fields that onSubmit sets, so onSubmit must run before this; the callback
        // sends task errors to this presenter's view.
        new LoginTask(username, password,
                session, apiClient, new LoginCallback(this)).execute();
    }

    @Override
    public void destroy() {
        view = null;
        session = null;
        apiClient = null;

        EventBus.getDefault().unregister(this);
    }

    /**
     * Any InitialDataLoadedEvent closes the login view.
     */
    public void onEventMainThread(InitialDataLoadedEvent event) {
        this.view.close();
    }

    public void onEventMainThread(LoginEvent event) {
        if (event.success) {
            // Both flags read the stored email before setEmail overwrites it. If no email is
            // stored, username.equals(null) gives false.
            boolean empty = EmailStore.getEmail() == null;
            boolean equals = this.username.equals(EmailStore.getEmail());
            EmailStore.setEmail(this.username);

            // Traces: stored "a", user "b" gives a cache clear; nothing stored gives initial data
            // loading; stored "a", user "a" just closes.
            if (!empty && !equals) {
                CacheClearJob job = new CacheClearJob();
                Mirabex.getInstance().jobManager.addJob(job);
            } else if (empty) {
                InitialDataTask task = new InitialDataTask();
                Mirabex.getInstance().jobManager.addJob(task);
            } else {
                this.view.close();
            }
        } else {
            // The loading dialog is dismissed only on failure.
            this.view.showError(event.message);
            this.view.dismissLoadingDialog();
        }
    }

    public void onEventMainThread(LoginStartedEvent event) {
        // Also removes the warning when signIn ran after the user accepted the account switch.
        this.view.dismissSwitchAccountWarning();
        this.view.showLoadingDialog();
    }

    @Override
    public void resume() {
        // The presenter passes itself, so the check can call back onLockExpired, which shows the
        // unlocking dialog.
        currentTask = new LockCheckTask(store, this);
        currentTask.execute();
    }

    @Override
    public void pause() {
        // Records the moment the screen goes to the background.
        currentTask = new LockStartTask(System.currentTimeMillis(), store);
        currentTask.execute();
    }

}
