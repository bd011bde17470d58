package com.mirabex.notes.editor;

import android.net.Uri;

import com.mirabex.App;
import com.mirabex.R;
import com.mirabex.domain.task.Lifecycle;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.impl.AccountCheckTask;
import com.mirabex.domain.base.task.BindTask;
import com.mirabex.domain.base.task.CheckUpdateTask;
import com.mirabex.domain.task.impl.ClearSessionTask;
import com.mirabex.domain.base.task.LoadingTask;
import com.mirabex.domain.task.impl.LogoutTask;
import com.mirabex.domain.task.impl.ReloadTask;
import com.mirabex.contract.AccountService;
import com.mirabex.contract.Refreshable;
import com.mirabex.contract.LockSettings;
import com.mirabex.data.event.LoginEvent;
import com.mirabex.data.event.LogoutEvent;
import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.event.message.SyncEvent;
import com.mirabex.data.event.message.SyncStartedEvent;
import com.mirabex.data.event.result.DownloadProgressEvent;
import com.mirabex.data.event.result.VersionCheckEvent;
import com.mirabex.data.event.result.DownloadFinishedEvent;
import com.mirabex.data.event.result.VersionCheckStartedEvent;
import com.mirabex.data.local.AppVersion;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.view.SettingContract;
import com.mirabex.view.contract.MainView;
import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Presenter for the main screen. It registers on the EventBus in the constructor and unregisters
 * in destroy, and its onEventMainThread handlers are delivered on the main thread.
 */
final public class MainPresenter implements Presenter, Lifecycle,
        SettingContract {
    // Actions that wait for the user's confirmation
    private String[] actions;
    /**
     * Holds one of the entries in actions, or null before any confirmation dialog.
     * onDialogButtonClick matches it by equals, so null confirms nothing.
     */
    private String pendingAction;
    private MainView view;
    private AccountService session;
    private Refreshable callback;
    private LockSettings store;
    private Task currentTask;

    public MainPresenter(MainView view, AccountService session,
                         Refreshable callback, LockSettings store) {
        this.view = view;
        this.session = session;
        this.callback = callback;
        this.store = store;
        // The order matters: index 0 is sign out and index 1 is download. onSignOutClick, the
        // VersionCheckEvent handler and onDialogButtonClick all depend on these positions.
        actions = new String[]{"sign_out", "download_apk"};

        if (AppVersion.isUpdateAvailable()) {
            this.view.showUpdateAvailable();
        }

        // Sign-in is shown only when the sign-out and account controls are hidden, and the
        // reverse. The LoginEvent, RegisterEvent and LogoutEvent handlers toggle the same three
        // controls.
        if (com.mirabex.data.local.TokenStore.isTokenMissing()) {
            this.view.showSignIn();
            this.view.hideSignOut();
            this.view.hideAccount();
        } else {
            this.view.hideSignIn();
            this.view.showSignOut();
            this.view.showAccount();
        }

        // Sync counts as done only when all four local sources report nothing pending. Any one of
        // them pending shows sync as pending.
        if (NoteBlock.isEmpty() && Tag.hasNoFlags() &&
                Topic.isTableEmpty() && Mark.isEmpty()) {
            this.view.showSyncDone();
        } else {
            this.view.showSyncPending();
        }

        // This only clears the token-missing flag. onShowProgress is what sets it back to true.
        if (this.store.getToken() != null) {
            this.view.setTokenMissing(false);
        }

        // Registration is the last step, so no event handler runs before the initial view state is
        // set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void refresh() {
        // Passes 0, where pause passes the current time in milliseconds.
        currentTask = new LoadingTask(0, store);
        currentTask.execute();
    }

    @Override
    public void onLockSwitchChanged(boolean error) {
        if (error) {
            this.view.showVersionError();
        } else {
            this.view.hideVersionError();
        }
    }

    @Override
    public void onPause() {
        this.view.hideProgress();
    }

    @Override
    public void onShowProgress() {
        this.view.setTokenMissing(true);
    }

    @Override
    public void hideEmptyView() {
        this.view.hideEmptyView();
    }

    @Override
    public void destroy() {
        // After this, view, session and callback are null. store and currentTask are kept.
        view = null;
        session = null;
        callback = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void resume() {
        currentTask = new BindTask(store, this);
        currentTask.execute();
    }

    @Override
    public void pause() {
        currentTask = new LoadingTask(System.currentTimeMillis(), store);
        currentTask.execute();
    }

    @Override
    public void onAboutClick() {
        this.view.hideAddButton();
    }

    @Override
    public void onCloseClick() {
        this.view.hideClearButton();
    }

    @Override
    public void onGuideClick() {
        this.view.clearList();
    }

    @Override
    public void onSyncClick() {
        currentTask = new ClearSessionTask(session);
        currentTask.execute();
    }

    @Override
    public void onResetEmailClick() {
        this.view.showBindButton();
    }

    @Override
    public void onRetrievePasswordClick() {
        this.view.hideBindButton();
    }

    @Override
    public void onVersionClick() {
        currentTask = new CheckUpdateTask(callback);
        currentTask.execute();
    }

    @Override
    public void onUpdatePasswordClick() {
        this.view.showLoginButton();
    }

    public void onEventMainThread(DownloadFinishedEvent event) {
        if (event.success) {
            this.view.openFile("file://" + event.path);
        } else {
            this.view.showMessage(event.message);
        }
        this.view.hideExportProgress();
        this.view.setExportFinished(true);
    }

    /**
     * A count arriving means the export is still running, so it is marked unfinished.
     */
    public void onEventMainThread(DownloadProgressEvent event) {
        this.view.showExportCount(String.valueOf(event.progress));
        this.view.setExportFinished(false);
    }

    /**
     * On failure only the message is shown. When an update exists, pendingAction is set to
     * download, so confirming the dialog starts the apk download.
     */
    public void onEventMainThread(VersionCheckEvent event) {
        this.view.hideLoading();
        if (!event.success) {
            this.view.showMessage(event.message);
        } else if (AppVersion.isUpdateAvailable()) {
            // Literal two-character "\n" sequences in the stored description become real line
            // breaks.
            this.pendingAction = this.actions[1];
            this.view.showUpdateAvailable();
            this.view.showUpdateDialog(
                    SharedPrefs.getString("api_account", "version_name"),
                    SharedPrefs.getString("api_account", "version_desc")
                            .replace("\\n", System.getProperty("line.separator")));
        } else {
            this.view.showToast(R.string.bm_version_newest);
        }
    }

    public void onEventMainThread(VersionCheckStartedEvent event) {
        this.view.showLoading(R.string.bm_version_new);
    }

    public void onEventMainThread(SyncEvent event) {
        this.view.showMessage(event.message);
        this.view.hideLoading();
        if (event.success) {
            this.view.showSyncDone();
        }
    }

    public void onEventMainThread(SyncStartedEvent event) {
        this.view.showLoading(R.string.label_sync);
    }

    public void onEventMainThread(LoginEvent event) {
        if (event.success) {
            this.view.hideSignIn();
            this.view.showSignOut();
            this.view.showAccount();
        }
    }

    public void onEventMainThread(LogoutEvent event) {
        this.view.clearAccount();
        this.view.showSignIn();
        this.view.hideSignOut();
        this.view.hideAccount();
    }

    public void onEventMainThread(RegisterEvent event) {
        if (event.success) {
            this.view.hideSignIn();
            this.view.showSignOut();
            this.view.showAccount();
        }
    }

    @Override
    public void onSignInClick() {
        this.view.openLogin();
    }

    @Override
    public void onSignUpClick() {
        this.view.openRegister();
    }

    @Override
    public void onSignOutClick() {
        this.pendingAction = this.actions[0];
        this.view.showSignOutDialog();
    }

    @Override
    public void onLockDialogClosed() {
        currentTask = new AccountCheckTask(store, this);
        currentTask.execute();
    }

    @Override
    public void onUnlocked() {
        currentTask = new ReloadTask(store);
        currentTask.execute();
    }

    @Override
    public void onDownloadSuccessful() {
        String uri = "file://" + AppVersion.getApkPath();
        final File apkFile = new File(AppVersion.getApkPath());

        // Open the downloaded apk if present, otherwise download it first
        if (apkFile.exists()) {
            this.view.openFile(uri);
        } else {
            this.view.downloadFile(App.getBaseUrl() + "versions/" +
                    Uri.parse(uri).getLastPathSegment(), uri);
        }
    }

    @Override
    public void onDownloadRunning() {
        this.view.showToast(R.string.message_downloading);
    }

    /**
     * A retry opens an apk that already exists instead of downloading it again.
     */
    @Override
    public void onDownloadMissing() {
        onDownloadSuccessful();
    }

    /**
     * This always downloads, even when the apk file already exists.
     */
    @Override
    public void onDownloadFailed() {
        String uri = "file://" + AppVersion.getApkPath();
        this.view.downloadFile(App.getBaseUrl() + "versions/" +
                Uri.parse(uri).getLastPathSegment(), uri);
    }

    /**
     * pendingAction is never cleared, so a later confirm repeats the last requested action. An
     * unmatched or null value does nothing.
     */
    @Override
    public void onDialogButtonClick() {
        if (this.actions[0].equals(this.pendingAction)) {
            currentTask = new LogoutTask(session);
            currentTask.execute();
        } else if (this.actions[1].equals(this.pendingAction)) {
            this.view.hideUpdateAvailable();
            this.view.startApkDownload();
        }
    }

}
