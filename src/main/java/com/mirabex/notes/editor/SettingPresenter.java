package com.mirabex.notes.editor;

import android.net.Uri;

import com.mirabex.App;
import com.mirabex.R;
import com.mirabex.domain.task.LockStateListener;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.impl.LockStateTask;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.CheckUpdateTask;
import com.mirabex.domain.task.impl.FullSyncTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.task.impl.LogoutTask;
import com.mirabex.domain.task.impl.RemoveLockTask;
import com.mirabex.contract.ProfileStore;
import com.mirabex.contract.Refreshable;
import com.mirabex.contract.TokenStore;
import com.mirabex.data.event.LoginEvent;
import com.mirabex.data.event.LogoutEvent;
import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.event.message.LoginMessage;
import com.mirabex.data.event.message.ToastMessage;
import com.mirabex.data.event.result.CountResult;
import com.mirabex.data.event.result.FlagResult;
import com.mirabex.data.event.result.TextResult;
import com.mirabex.data.event.result.RetryResult;
import com.mirabex.data.local.AppVersion;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.view.MainContract;
import com.mirabex.view.contract.SettingView;
import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Presenter for the main screen. It registers on the EventBus in the constructor and unregisters
 * in onStop, and its onEventMainThread handlers are delivered on the main thread.
 */
final public class SettingPresenter implements Presenter, LockStateListener,
        MainContract {
    // Actions that wait for the user's confirmation
    private String[] actions;
    /**
     * Holds one of the entries in actions, or null before any confirmation dialog.
     * onConfirmClicked matches it by equals, so null confirms nothing.
     */
    private String pendingAction;
    private SettingView view;
    private ProfileStore session;
    private Refreshable versionChecker;
    private TokenStore store;
    private Task currentTask;

    public SettingPresenter(SettingView view, ProfileStore session,
                         Refreshable versionChecker, TokenStore store) {
        this.view = view;
        this.session = session;
        this.versionChecker = versionChecker;
        this.store = store;
        // The order matters: index 0 is sign out and index 1 is download. checkLogout, the
        // FlagResult handler and onConfirmClicked all depend on these positions.
        actions = new String[]{"sign_out", "download_apk"};

        if (AppVersion.isUpdateAvailable()) {
            this.view.showVersionNotice();
        }

        // Sign-in is shown only when the sign-out and account controls are hidden, and the
        // reverse. The LoginEvent, RegisterEvent and LogoutEvent handlers toggle the same three
        // controls.
        if (com.mirabex.data.local.TokenStore.isTokenMissing()) {
            this.view.showAuthenticationSection();
            this.view.hideSignOutSection();
            this.view.hideIdentitySection();
        } else {
            this.view.hideAuthenticationSection();
            this.view.showSignOutSection();
            this.view.showIdentitySection();
        }

        // Sync counts as done only when all four local sources report nothing pending. Any one of
        // them pending shows sync as pending.
        if (NoteBlock.isEmpty() && Tag.hasNoFlags() &&
                Topic.isTableEmpty() && Mark.isEmpty()) {
            this.view.hideSyncNotice();
        } else {
            this.view.showSyncNotice();
        }

        // With a lock set the switch shows on, not animated; onLockSet turns it on animated.
        if (this.store.getToken() != null) {
            this.view.setLockOn(false);
        }

        // Registration is the last step, so no event handler runs before the initial view state is
        // set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLockOpen() {
        // Passes 0, where onHideSucceed passes the current time in milliseconds.
        currentTask = new LockStartTask(0, store);
        currentTask.execute();
    }

    @Override
    public void onVersionLoaded(boolean error) {
        if (error) {
            this.view.showCreatingLockDialog();
        } else {
            this.view.showLockUnlockDialog();
        }
    }

    @Override
    public void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public void onLockSet() {
        this.view.setLockOn(true);
    }

    @Override
    public void onNoLock() {
        this.view.setLockOff();
    }

    @Override
    public void onStop() {
        // After this, view, session and versionChecker are null. store and currentTask are kept.
        view = null;
        session = null;
        versionChecker = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHide() {
        currentTask = new LockCheckTask(store, this);
        currentTask.execute();
    }

    @Override
    public void onHideSucceed() {
        currentTask = new LockStartTask(System.currentTimeMillis(), store);
        currentTask.execute();
    }

    @Override
    public void hideAddButton() {
        this.view.openAboutPage();
    }

    @Override
    public void hideClearButton() {
        this.view.finishActivity();
    }

    @Override
    public void clearList() {
        this.view.openGuidePage();
    }

    @Override
    public void clearSession() {
        currentTask = new FullSyncTask(session);
        currentTask.execute();
    }

    @Override
    public void showBindButton() {
        this.view.openResetEmailPage();
    }

    @Override
    public void hideBindButton() {
        this.view.openRetrievePasswordPage();
    }

    @Override
    public void checkVersion() {
        currentTask = new CheckUpdateTask(versionChecker);
        currentTask.execute();
    }

    @Override
    public void showLoginButton() {
        this.view.openUpdatePasswordPage();
    }

    public void onEventMainThread(TextResult event) {
        if (event.success) {
            this.view.installApk("file://" + event.text);
        } else {
            this.view.showToast(event.message);
        }
        this.view.showNewVersionTip();
        this.view.setVersionClickable(true);
    }

    /**
     * A count arriving shows in place of the version name, and the version stops taking clicks.
     */
    public void onEventMainThread(CountResult event) {
        this.view.showVersion(String.valueOf(event.count));
        this.view.setVersionClickable(false);
    }

    /**
     * On failure only the message is shown. When an update exists, pendingAction is set to
     * download, so confirming the dialog starts the apk download.
     */
    public void onEventMainThread(FlagResult event) {
        this.view.dismissLoadingDialog();
        if (!event.success) {
            this.view.showToast(event.message);
        } else if (AppVersion.isUpdateAvailable()) {
            // Literal two-character "\n" sequences in the stored description become real line
            // breaks.
            this.pendingAction = this.actions[1];
            this.view.showVersionNotice();
            this.view.showDownloadApkDialog(
                    SharedPrefs.getString2("api_account", "version_name"),
                    SharedPrefs.getString2("api_account", "version_desc")
                            .replace("\\n", System.getProperty("line.separator")));
        } else {
            this.view.showMessageRes(R.string.bm_version_newest);
        }
    }

    public void onEventMainThread(RetryResult event) {
        this.view.showLoading(R.string.bm_version_new);
    }

    public void onEventMainThread(LoginMessage event) {
        this.view.showToast(event.message);
        this.view.dismissLoadingDialog();
        if (event.success) {
            this.view.hideSyncNotice();
        }
    }

    public void onEventMainThread(ToastMessage event) {
        this.view.showLoading(R.string.label_sync);
    }

    public void onEventMainThread(LoginEvent event) {
        if (event.success) {
            this.view.hideAuthenticationSection();
            this.view.showSignOutSection();
            this.view.showIdentitySection();
        }
    }

    public void onEventMainThread(LogoutEvent event) {
        this.view.dismissConfirmDialog();
        this.view.showAuthenticationSection();
        this.view.hideSignOutSection();
        this.view.hideIdentitySection();
    }

    public void onEventMainThread(RegisterEvent event) {
        if (event.success) {
            this.view.hideAuthenticationSection();
            this.view.showSignOutSection();
            this.view.showIdentitySection();
        }
    }

    @Override
    public void onLoginClicked() {
        this.view.openSignInPage();
    }

    @Override
    public void onRegisterClicked() {
        this.view.openSignUpPage();
    }

    @Override
    public void checkLogout() {
        this.pendingAction = this.actions[0];
        this.view.showSessionDestroyConfirm();
    }

    @Override
    public void checkLogin() {
        currentTask = new LockStateTask(store, this);
        currentTask.execute();
    }

    @Override
    public void load() {
        currentTask = new RemoveLockTask(store);
        currentTask.execute();
    }

    @Override
    public void onDownloadError() {
        String uri = "file://" + AppVersion.getApkPath();
        final File apkFile = new File(AppVersion.getApkPath());

        // Open the downloaded apk if present, otherwise download it first
        if (apkFile.exists()) {
            this.view.installApk(uri);
        } else {
            this.view.startDownload(App.getBaseUrl() + "versions/" +
                    Uri.parse(uri).getLastPathSegment(), uri);
        }
    }

    @Override
    public void onDownloadSuccess() {
        this.view.showMessageRes(R.string.message_downloading);
    }

    /**
     * A retry opens an apk that already exists instead of downloading it again.
     */
    @Override
    public void onRetry() {
        onDownloadError();
    }

    /**
     * This always downloads, even when the apk file already exists.
     */
    @Override
    public void onDownloadSkip() {
        String uri = "file://" + AppVersion.getApkPath();
        this.view.startDownload(App.getBaseUrl() + "versions/" +
                Uri.parse(uri).getLastPathSegment(), uri);
    }

    /**
     * pendingAction is never cleared, so a later confirm repeats the last requested action. An
     * unmatched or null value does nothing.
     */
    @Override
    public void onConfirmClicked() {
        if (this.actions[0].equals(this.pendingAction)) {
            currentTask = new LogoutTask(session);
            currentTask.execute();
        } else if (this.actions[1].equals(this.pendingAction)) {
            this.view.dismissDownloadApkDialog();
            this.view.checkApkDownload();
        }
    }

}
