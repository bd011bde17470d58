/*
 * Runs the sign-up screen like the sign-in presenter. onSubmit keeps the credentials and either
 * warns about switching accounts or calls signUp, which starts a RegisterTask. A successful
 * RegisterEvent stores the new email, queues a cache clear only when another account was stored,
 * then always shows a success toast and closes. A failed one shows the error and dismisses the
 * loading dialog.
 */
package com.mirabex.notes.editor;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.task.impl.RegisterTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.contract.LockSettings;
import com.mirabex.data.event.RegisterStartedEvent;
import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.job.CacheClearJob;
import com.mirabex.data.local.EmailStore;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.view.SignUpContract;
import com.mirabex.view.contract.SignUpView;
import de.greenrobot.event.EventBus;

final public class RegisterPresenter implements Presenter, SignUpContract {
    private AccountService session;
    private ValidationMessages apiClient;
    /**
     * Package-visible so RegisterCallback can show task errors on it; destroy sets it to null.
     */
    SignUpView view;
    private Task currentTask;
    private LockSettings store;
    private String username;
    private String password;

    public RegisterPresenter(SignUpView view, AccountService session,
                             LockSettings store, ValidationMessages apiClient) {
        this.view = view;
        this.session = session;
        this.store = store;
        this.apiClient = apiClient;
        // Stays registered until destroy, so RegisterEvent and RegisterStartedEvent reach the
        // onEventMainThread methods.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLockOpen() {
        currentTask = new LockStartTask(0, store);
        currentTask.execute();
    }

    @Override
    public void onSubmit(String username, String password) {
        // Stored because signUp may run later, after the user accepts the switch-account
        // warning.
        this.username = username;
        this.password = password;

        // Another account is signed in and local data is not fully synced
        if (EmailStore.getEmail() != null &&
                !EmailStore.getEmail().equals(username) &&
                (!NoteBlock.isEmpty() || !Tag.hasNoFlags() ||
                !Topic.isTableEmpty() || !Mark.isEmpty())) {
            // Sign-up waits here until the user accepts; signUp then reads the kept username and
            // password.
            this.view.showSwitchAccountWarning();
        } else {
            signUp();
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
    public void signUp() {
        // Reads the fields that onSubmit sets, so onSubmit must come first.
        new RegisterTask(username, password,
                session, apiClient, new RegisterCallback(this)).execute();
    }

    @Override
    public void destroy() {
        view = null;
        session = null;
        apiClient = null;

        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(RegisterEvent event) {
        if (event.success) {
            // Both flags read the old stored email before setEmail replaces it; with nothing
            // stored, equals is false.
            boolean empty = EmailStore.getEmail() == null;
            boolean equals = this.username.equals(EmailStore.getEmail());
            EmailStore.setEmail(this.username);

            // Stored "a", new user "b": queues CacheClearJob. Nothing stored, or the same email:
            // no job, and sign-up still closes below.
            if (!empty && !equals) {
                CacheClearJob job = new CacheClearJob();
                Mirabex.getInstance().jobManager.addJob(job);
            }

            // Unlike sign-in, success closes the view here and loads no initial data.
            this.view.showToast(R.string.bm_user_create_success);
            this.view.close();
        } else {
            this.view.showError(event.message);
            // The loading dialog is dismissed only on failure; on success the view closes.
            this.view.dismissLoadingDialog();
        }
    }

    /**
     * The sign-up has started: the switch-account warning goes and the loading dialog shows.
     */
    public void onEventMainThread(RegisterStartedEvent event) {
        this.view.dismissSwitchAccountWarning();
        this.view.showLoadingDialog();
    }

    @Override
    public void resume() {
        // The presenter passes itself, so the check can call back onLockExpired.
        currentTask = new LockCheckTask(store, this);
        currentTask.execute();
    }

    @Override
    public void pause() {
        // Records the current time when the screen pauses; onLockOpen passes 0 instead.
        currentTask = new LockStartTask(System.currentTimeMillis(), store);
        currentTask.execute();
    }

}
