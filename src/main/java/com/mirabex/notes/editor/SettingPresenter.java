/*
 * Presents the settings screen: account, sync, lock and app version. The constructor sets the
 * initial state of each section from stored data, then registers on EventBus. Clicks start tasks
 * whose outcomes come back only through the onEventMainThread handlers, which toggle the same view
 * sections. Sign out and apk download share one confirm handler, and pendingAction chooses between
 * them by indexing into actions. The lock switch is driven by lock tasks that receive store, and
 * by the listener callbacks onLockSet and onNoLock.
 */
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
import com.mirabex.view.contract.SettingView;
import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Presenter for the main screen. It registers on the EventBus in the constructor and unregisters
 * in destroy, and its onEventMainThread handlers are delivered on the main thread.
 */
final public class SettingPresenter implements Presenter, LockStateListener,
        SettingContract {
    // Actions that wait for the user's confirmation
    private String[] actions;
    /**
     * Holds one of the entries in actions, or null before any confirmation dialog.
     * onDialogButtonClick matches it by equals, so null confirms nothing.
     */
    private String pendingAction;
    private SettingView view;
    /**
     * Handed to FullSyncTask and LogoutTask. destroy clears it.
     */
    private AccountService session;
    /**
     * Used only by CheckUpdateTask from onVersionClick.
     */
    private Refreshable versionChecker;
    /**
     * Its token decides the switch state at construction, and every lock task receives it.
     */
    private LockSettings store;
    /**
     * Holds only the most recently started task. Each start overwrites it, and no earlier task is
     * cancelled here.
     */
    private Task currentTask;

    public SettingPresenter(SettingView view, AccountService session,
                         Refreshable versionChecker, LockSettings store) {
        this.view = view;
        this.session = session;
        this.versionChecker = versionChecker;
        this.store = store;
        // The order matters: index 0 is sign out and index 1 is download. onSignOutClick, the
        // VersionCheckEvent handler and onDialogButtonClick all depend on these positions.
        actions = new String[]{"sign_out", "download_apk"};

        // An update that is already known shows the notice at once, before this screen runs any
        // version check.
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
        // Passes 0, where pause passes the current time in milliseconds.
        currentTask = new LockStartTask(0, store);
        currentTask.execute();
    }

    @Override
    public void onLockSwitchChanged(boolean error) {
        // error true opens the dialog for creating a lock. false opens the dialog for unlocking
        // instead.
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
    public void destroy() {
        // After this, view, session and versionChecker are null. store and currentTask are kept.
        view = null;
        session = null;
        versionChecker = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void resume() {
        // LockCheckTask is handed this presenter, so it can call back into it, for example
        // onLockExpired.
        currentTask = new LockCheckTask(store, this);
        currentTask.execute();
    }

    @Override
    public void pause() {
        // Records the current time in milliseconds through the same store that onLockOpen writes
        // with 0.
        currentTask = new LockStartTask(System.currentTimeMillis(), store);
        currentTask.execute();
    }

    @Override
    public void onAboutClick() {
        this.view.openAboutPage();
    }

    @Override
    public void onCloseClick() {
        this.view.finishActivity();
    }

    @Override
    public void onGuideClick() {
        this.view.openGuidePage();
    }

    @Override
    public void onSyncClick() {
        // Nothing is returned here. The screen changes only in the SyncStartedEvent and SyncEvent
        // handlers.
        currentTask = new FullSyncTask(session);
        currentTask.execute();
    }

    @Override
    public void onResetEmailClick() {
        this.view.openResetEmailPage();
    }

    @Override
    public void onRetrievePasswordClick() {
        this.view.openRetrievePasswordPage();
    }

    @Override
    public void onVersionClick() {
        // Progress and result reach the screen only through the VersionCheckStartedEvent and
        // VersionCheckEvent handlers.
        currentTask = new CheckUpdateTask(versionChecker);
        currentTask.execute();
    }

    @Override
    public void onUpdatePasswordClick() {
        this.view.openUpdatePasswordPage();
    }

    public void onEventMainThread(DownloadFinishedEvent event) {
        if (event.success) {
            this.view.installApk("file://" + event.path);
        } else {
            this.view.showToast(event.message);
        }
        // These run for both outcomes. They restore the version tip, and they make the version
        // clickable again after DownloadProgressEvent turned that off.
        this.view.showNewVersionTip();
        this.view.setVersionClickable(true);
    }

    /**
     * A count arriving shows in place of the version name, and the version stops taking clicks.
     */
    public void onEventMainThread(DownloadProgressEvent event) {
        this.view.showVersion(String.valueOf(event.progress));
        this.view.setVersionClickable(false);
    }

    /**
     * On failure only the message is shown. When an update exists, pendingAction is set to
     * download, so confirming the dialog starts the apk download.
     */
    public void onEventMainThread(VersionCheckEvent event) {
        // Runs first for all three outcomes, taking down the loading that VersionCheckStartedEvent
        // showed.
        this.view.dismissLoadingDialog();
        if (!event.success) {
            this.view.showToast(event.message);
        } else if (AppVersion.isUpdateAvailable()) {
            // Literal two-character "\n" sequences in the stored description become real line
            // breaks.
            this.pendingAction = this.actions[1];
            this.view.showVersionNotice();
            // The dialog shows the stored version name and description. onDialogButtonClick then
            // matches actions[1], which was stored just above.
            this.view.showDownloadApkDialog(
                    SharedPrefs.getString("api_account", "version_name"),
                    SharedPrefs.getString("api_account", "version_desc")
                            .replace("\\n", System.getProperty("line.separator")));
        } else {
            this.view.showMessageRes(R.string.bm_version_newest);
        }
    }

    public void onEventMainThread(VersionCheckStartedEvent event) {
        this.view.showLoading(R.string.bm_version_new);
    }

    public void onEventMainThread(SyncEvent event) {
        // The message shows for both outcomes. Only success hides the sync notice, so after a
        // failure it stays visible.
        this.view.showToast(event.message);
        this.view.dismissLoadingDialog();
        if (event.success) {
            this.view.hideSyncNotice();
        }
    }

    public void onEventMainThread(SyncStartedEvent event) {
        this.view.showLoading(R.string.label_sync);
    }

    public void onEventMainThread(LoginEvent event) {
        // A failed login leaves the sections as they are. RegisterEvent below does the same.
        if (event.success) {
            this.view.hideAuthenticationSection();
            this.view.showSignOutSection();
            this.view.showIdentitySection();
        }
    }

    public void onEventMainThread(LogoutEvent event) {
        // Unlike login, logout acts whatever the event holds. It first closes the confirm dialog
        // that onSignOutClick opened.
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
    public void onSignInClick() {
        this.view.openSignInPage();
    }

    @Override
    public void onSignUpClick() {
        this.view.openSignUpPage();
    }

    @Override
    public void onSignOutClick() {
        // Remembers sign out, so the shared confirm handler runs LogoutTask rather than the
        // download.
        this.pendingAction = this.actions[0];
        this.view.showSessionDestroyConfirm();
    }

    @Override
    public void onLockDialogClosed() {
        // LockStateTask is handed this presenter as its LockStateListener, so onLockSet or
        // onNoLock can bring the switch in line with the stored lock.
        currentTask = new LockStateTask(store, this);
        currentTask.execute();
    }

    @Override
    public void onUnlocked() {
        // Only store is passed. The switch is not changed here.
        currentTask = new RemoveLockTask(store);
        currentTask.execute();
    }

    @Override
    public void onDownloadSuccessful() {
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
    public void onDownloadRunning() {
        // Only a message is shown. No new download starts.
        this.view.showMessageRes(R.string.message_downloading);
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
        this.view.startDownload(App.getBaseUrl() + "versions/" +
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
            // The dialog is dismissed before checkApkDownload, which leads into the onDownload
            // callbacks above.
            this.view.dismissDownloadApkDialog();
            this.view.checkApkDownload();
        }
    }

}
