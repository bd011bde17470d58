/*
 * Settings screen in which SettingPresenter decides what to show and calls back through
 * SettingView, while the activity passes on throttled clicks, lock-switch changes, lock dialog
 * events and dialog button taps. Three MirabexDialog fields track the confirm, download and
 * loading dialogs, each dismissed and nulled by its own method. The APK download is queued through
 * an ApkDownloader, and its id goes into the static downloadId. onVersionClick and
 * checkApkDownload read that id's DownloadManager status to choose which presenter callback to
 * call. The sync and version taps first check the network and show an offline toast instead of
 * calling the presenter.
 */
package com.mirabex.ui.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.impl.ActionServiceImpl;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.VersionCheckImpl;
import com.mirabex.download.ApkDownloader;
import com.mirabex.download.BaseDownloader;
import com.mirabex.ui.view.SettingContract;
import com.mirabex.notes.editor.SettingPresenter;
import com.mirabex.view.contract.SettingView;
import com.mirabex.orcaswitch.OnCheckedChangeListener;
import com.mirabex.orcaswitch.OrcaSwitch;
import com.mirabex.ui.dialog.CreatingLockDialog;
import com.mirabex.ui.dialog.OnLockDialogClosedListener;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.dialog.OnUnlockedListener;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.dialog.part.ButtonPartBuilder;
import com.mirabex.ui.dialog.part.DividerPartBuilder;
import com.mirabex.ui.dialog.part.LoadingPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.dialog.part.TextBodyPartBuilder;
import com.mirabex.ui.dialog.part.TextTitlePartBuilder;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.DeviceUtil;
import com.mirabex.ui.util.ToastUtil;

/**
 * Settings screen. It implements the switch, lock dialog and dialog button listeners itself, so
 * all of those events arrive here and are forwarded to SettingPresenter.
 */
public class SettingActivity extends AppCompatActivity implements SettingView,
        OnCheckedChangeListener, OnUnlockedListener, OnLockDialogClosedListener, ButtonListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ctn_authentication)
    View mCtnAuthentication;

    @BindView(R.id.ctn_identity)
    View mCtnIdentity;

    @BindView(R.id.btn_lock)
    OrcaSwitch mBtnLock;

    @BindView(R.id.ctn_sign_out)
    View mCtnSignOut;

    @BindView(R.id.btn_sync)
    TextView mBtnSync;

    @BindView(R.id.btn_version)
    TextView mBtnVersion;

    /**
     * Set by showSessionDestroyConfirm and cleared by dismissConfirmDialog.
     */
    private MirabexDialog confirmDialog;
    /**
     * Set by showDownloadApkDialog and cleared by dismissDownloadApkDialog.
     */
    private MirabexDialog downloadApkDialog;
    /**
     * Set by showLoading and cleared by dismissLoadingDialog.
     */
    private MirabexDialog loadingDialog;
    private SettingContract presenter;
    /**
     * Created in onCreate and detached in onDestroy; startDownload queues the APK through it.
     */
    private BaseDownloader downloader;

    @Override
    public final void finishActivity() {
        // Uses the plain finish transition rather than the downward one that the modal screens of
        // this package use.
        ActivityTransitions.finishActivity(this);
    }

    @Override
    public final void onLockDialogClosed() {
        // Reached through OnLockDialogClosedListener; showCreatingLockDialog passes this activity
        // to CreatingLockDialog.newInstance.
        presenter.onLockDialogClosed();
    }

    @Override
    public final void onUnlocked() {
        // Reached because showLockUnlockDialog sets this activity as the dialog's listener.
        presenter.onUnlocked();
    }

    @Override
    public final void onClicked() {
        // Both the download dialog and the session-destroy dialog pass this activity as their
        // button listener, and onDialogButtonClick gets no argument, so the presenter must know
        // from its own state which dialog is showing.
        if (ClickThrottle.isClickAllowed()) {
            presenter.onDialogButtonClick();
        }
    }

    @Override
    public final void showLoading(int loadingMessageRes) {
        final DialogOptions dialogOptions = new DialogOptions();
        dialogOptions.parts = new PartBuilder[]{
                new com.mirabex.ui.dialog.part.LoadingPartBuilder(
                        getString(loadingMessageRes))
        };
        // The same options as the other loading dialogs; it is not cancelable, so it stays until
        // dismissLoadingDialog.
        dialogOptions.widthMode = 2;
        dialogOptions.verticalPosition = 4;
        dialogOptions.cancelable = false;
        dialogOptions.windowAnimations = R.style.CustomAnimation_Slide;
        loadingDialog = MirabexDialog.newInstance(dialogOptions);
        loadingDialog.show(getSupportFragmentManager(), "loading_dialog");
    }

    @Override
    public final void onCheckedChanged(OrcaSwitch orcaSwitch, boolean isChecked) {
        // The listener is set only on mBtnLock in onCreate; the identity check still keeps any
        // other switch from reaching the presenter.
        if (orcaSwitch == mBtnLock) {
            presenter.onLockSwitchChanged(isChecked);
        }
    }

    @Override
    public final void showVersion(String versionName) {
        mBtnVersion.setText(versionName);
    }

    @Override
    public final void showDownloadApkDialog(String versionName, String description) {
        final DialogOptions dialogOptions = new DialogOptions();
        // Width mode 4 is used here, as in the confirm dialog, where the loading dialogs use 2.
        // Because the dialog is cancelable, the user can leave without downloading.
        dialogOptions.widthMode = 4;
        dialogOptions.verticalPosition = 4;
        dialogOptions.windowAnimations = R.style.CustomAnimation_Slide;
        dialogOptions.cancelable = true;
        // The parts read top to bottom: a title joining the version label, a full-width colon and
        // the name, then a divider, the description, another divider and a button whose tap comes
        // back to onClicked.
        dialogOptions.parts = new PartBuilder[]{
                new TextTitlePartBuilder(getString(R.string.bm_version) + "：" + versionName),
                new DividerPartBuilder(2, 2),
                (new TextBodyPartBuilder(description)),
                new DividerPartBuilder(),
                new ButtonPartBuilder(getString(R.string.label_download_and_install), this)
        };
        downloadApkDialog = MirabexDialog.newInstance(dialogOptions);
        downloadApkDialog.show(getSupportFragmentManager(), "download_apk_dialog");
    }

    @Override
    public final void setVersionClickable(boolean clickable) {
        mBtnVersion.setClickable(clickable);
    }

    @Override
    public final void showUnlockingDialog() {
        // Checking the tag first keeps a second unlocking dialog from stacking on one already
        // attached.
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public final void installApk(String fileUrl) {
        // ACTION_VIEW with the Android package MIME type hands the file URI to the system's
        // package installer. FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setDataAndType(
                        Uri.parse(fileUrl),
                        "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public final void startDownload(String fileUrl, String filePath) {
        // The id is kept in the static downloadId so that onVersionClick and checkApkDownload can
        // query this download later.
        downloadId = downloader.enqueue(
                Uri.parse(fileUrl),
                Uri.parse(filePath), "");
    }

    @Override
    public final void setLockOn(boolean animate) {
        // The caller chooses whether to animate, whereas setLockOff always animates.
        mBtnLock.setChecked(true, animate);
    }

    @Override
    public final void showMessageRes(int messageRes) {
        ToastUtil.showToast(this, getString(messageRes));
    }

    @Override
    public final void showSyncNotice() {
        // The notice icon is looked up on each call, since it is not one of the bound fields.
        findViewById(R.id.icon_sync_notice).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public final void hideSyncNotice() {
        findViewById(R.id.icon_sync_notice).setVisibility(View.GONE);
    }

    @Override
    public final void showVersionNotice() {
        findViewById(R.id.icon_version_notice).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSessionDestroyConfirm() {
        final DialogOptions dialogOptions = new DialogOptions();
        dialogOptions.widthMode = 4;
        dialogOptions.verticalPosition = 4;
        dialogOptions.windowAnimations = R.style.CustomAnimation_Slide;
        dialogOptions.cancelable = true;
        // The single button passes this activity, so a confirm tap arrives at onClicked and then
        // onDialogButtonClick.
        dialogOptions.parts = new PartBuilder[]{
                (new TextBodyPartBuilder(
                        getString(R.string.bm_session_destroy_confirm))),
                new DividerPartBuilder(),
                new ButtonPartBuilder(getString(R.string.bm_session_destroy), this)
        };
        confirmDialog = MirabexDialog.newInstance(dialogOptions);
        confirmDialog.show(getSupportFragmentManager(), "confirm_dialog");
    }

    @Override
    public final void dismissConfirmDialog() {
        // Dismissing and nulling makes repeat calls no-ops and leaves the field ready for the next
        // confirm dialog; the other two dismiss methods follow the same pattern.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    @Override
    public final void dismissDownloadApkDialog() {
        if (downloadApkDialog != null) {
            downloadApkDialog.dismiss();
            downloadApkDialog = null;
        }
    }

    @Override
    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public final void showNewVersionTip() {
        // Reuses showVersion, so the version row shows the new-version string in place of a
        // version name.
        showVersion(getString(R.string.bm_version_new));
    }

    @Override
    public final void showCreatingLockDialog() {
        CreatingLockDialog.newInstance(this).show(getSupportFragmentManager(), "creating_lock_dialog");
    }

    @Override
    public final void showLockUnlockDialog() {
        // Unlike showUnlockingDialog, this adds a dialog without the tag check and sets this
        // activity as its listener, so a successful unlock reaches onUnlocked.
        UnlockingDialog unlockingDialog = new UnlockingDialog();
        unlockingDialog.listener = this;
        unlockingDialog.show(getSupportFragmentManager(), "unlocking_dialog");
    }

    @Override
    public final void showAuthenticationSection() {
        mCtnAuthentication.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideAuthenticationSection() {
        mCtnAuthentication.setVisibility(View.GONE);
    }

    @Override
    public final void showIdentitySection() {
        mCtnIdentity.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideIdentitySection() {
        mCtnIdentity.setVisibility(View.GONE);
    }

    @OnClick
    public void onAboutClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onAboutClick();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key finishes directly, without the presenter that the close icon goes through.
        ActivityTransitions.finishActivity(this);
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onCloseClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        ImageView closeIcon = (ImageView) findViewById(R.id.icon_close);
        Glide.with(this).load(R.drawable.left).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE).into(closeIcon);
        mTvTitle.setText(R.string.label_setting);
        // The switch listener is registered before the presenter exists, so a change fired at this
        // point would find presenter still null.
        mBtnLock.setOnCheckedChangeListener(this);
        presenter = new SettingPresenter(this, new ActionServiceImpl(),
                new VersionCheckImpl(), new LockSettingsImpl());
        // The downloader is ready by the end of onCreate, before any callback from the presenter
        // can call startDownload.
        downloader = new ApkDownloader(this);
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        // Detaching the downloader, like destroying the presenter, happens before super.onDestroy.
        downloader.detach();
        presenter = null;
        super.onDestroy();
    }

    @OnClick
    public void onGuideClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onGuideClick();
        }
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @OnClick
    public void onResetEmailClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onResetEmailClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @OnClick
    public void onRetrievePasswordClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onRetrievePasswordClick();
        }
    }

    @OnClick
    public void onSignInClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onSignInClick();
        }
    }

    @OnClick
    public void onSignOutClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onSignOutClick();
        }
    }

    @OnClick
    public void onSignUpClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onSignUpClick();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick
    public void onSyncClick() {
        if (ClickThrottle.isClickAllowed()) {
            // The presenter only gets the sync request when a network is available; otherwise the
            // offline message is shown here.
            if (DeviceUtil.isNetworkAvailable()) {
                presenter.onSyncClick();
            } else {
                showMessageRes(R.string.error_message_offline);
            }
        }
    }

    @OnClick
    public void onUpdatePasswordClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onUpdatePasswordClick();
        }
    }

    @OnClick
    public void onVersionClick() {
        if (ClickThrottle.isClickAllowed()) {
            if (DeviceUtil.isNetworkAvailable()) {
                // While the stored download is pending, running or paused, a version tap reports
                // that it is running instead of starting another check. Every other status,
                // including the -1 that checkApkDownload treats as missing, goes to
                // onVersionClick.
                switch (BaseDownloader.getStatus(this, downloadId)) {
                    case DownloadManager.STATUS_RUNNING:
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                        presenter.onDownloadRunning();
                        break;
                    default:
                        presenter.onVersionClick();
                        break;
                }
            } else {
                showMessageRes(R.string.error_message_offline);
            }
        }
    }

    @Override
    public final void showSignOutSection() {
        mCtnSignOut.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideSignOutSection() {
        mCtnSignOut.setVisibility(View.GONE);
    }

    @Override
    public final void setLockOff() {
        // Always animated, unlike setLockOn where the caller chooses.
        mBtnLock.setChecked(false, true);
    }

    @Override
    public final void openUpdatePasswordPage() {
        // Each open method builds an explicit intent for its screen and starts it with the
        // from-bottom transition.
        Intent intent = new Intent(this, UpdatingPasswordActivity.class);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void openResetEmailPage() {
        Intent intent = new Intent(this, ResettingEmailActivity.class);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void openGuidePage() {
        Intent intent = new Intent(this, GuideActivity.class);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void openAboutPage() {
        Intent intent = new Intent(this, AboutActivity.class);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void openSignInPage() {
        Intent intent = new Intent(this, SignInActivity.class);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void openSignUpPage() {
        Intent intent = new Intent(this, SignUpActivity.class);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void openRetrievePasswordPage() {
        Intent intent = new Intent(this, RetrievingPasswordActivity.class);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void checkApkDownload() {
        // The status of the stored id maps to one presenter callback: -1 means missing, the three
        // in-progress states mean running, and success and failure each have their own callback.
        switch (BaseDownloader.getStatus(this, downloadId)) {
            case -1:
                presenter.onDownloadMissing();
                break;
            case DownloadManager.STATUS_PENDING:
            case DownloadManager.STATUS_RUNNING:
            case DownloadManager.STATUS_PAUSED:
                presenter.onDownloadRunning();
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                presenter.onDownloadSuccessful();
                break;
            case DownloadManager.STATUS_FAILED:
                // Falls through into default, which only breaks, so nothing more runs after
                // onDownloadFailed.
                presenter.onDownloadFailed();
            default:
                break;
        }
    }

    /**
     * Being static, the id is shared by every instance of this activity in the process and
     * outlives a recreated activity. It holds -1 until startDownload stores a queued id.
     */
    private static long downloadId = -1;
}
