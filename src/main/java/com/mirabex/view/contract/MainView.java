package com.mirabex.view.contract;

/**
 * The settings screen as MainPresenter drives it: the account sections, the sync and version
 * notices, the lock switch and dialogs, the update download and the pages it opens. The screen
 * implements the abstract members; the defaults carry the names the presenter calls.
 */
public interface MainView {

    void showAuthenticationSection();

    void hideAuthenticationSection();

    void showSignOutSection();

    void hideSignOutSection();

    void showIdentitySection();

    void hideIdentitySection();

    void hideSyncNotice();

    void showSyncNotice();

    void showVersionNotice();

    void setLockChecked(boolean isChecked);

    void setLockOff();

    void showCreatingLockDialog();

    void showLockUnlockDialog();

    void showUnlockingDialog();

    void showLoading(int loadingMessageRes);

    void dismissLoadingDialog();

    void showToast(String message);

    void showMessageRes(int messageRes);

    void showSessionDestroyConfirm();

    void dismissConfirmDialog();

    void showDownloadApkDialog(String versionName, String description);

    void dismissDownloadApkDialog();

    void resolveLockState();

    void startDownload(String fileUrl, String filePath);

    void installApk(String fileUrl);

    void showVersion(String versionName);

    void setVersionClickable(boolean clickable);

    void showNewVersionTip();

    void openSignInPage();

    void openSignUpPage();

    void openAboutPage();

    void openGuidePage();

    void openResetEmailPage();

    void openRetrievePasswordPage();

    void openUpdatePasswordPage();

    void finishActivity();

    /**
     * The presenter's name for showAuthenticationSection.
     */
    default void showSignIn() {
        showAuthenticationSection();
    }

    /**
     * The presenter's name for hideAuthenticationSection.
     */
    default void hideSignIn() {
        hideAuthenticationSection();
    }

    /**
     * The presenter's name for showSignOutSection.
     */
    default void showSignOut() {
        showSignOutSection();
    }

    /**
     * The presenter's name for hideSignOutSection.
     */
    default void hideSignOut() {
        hideSignOutSection();
    }

    /**
     * The presenter's name for showIdentitySection.
     */
    default void showAccount() {
        showIdentitySection();
    }

    /**
     * The presenter's name for hideIdentitySection.
     */
    default void hideAccount() {
        hideIdentitySection();
    }

    /**
     * The presenter's name for hideSyncNotice.
     */
    default void showSyncDone() {
        hideSyncNotice();
    }

    /**
     * The presenter's name for showSyncNotice.
     */
    default void showSyncPending() {
        showSyncNotice();
    }

    /**
     * The presenter's name for showVersionNotice.
     */
    default void showUpdateAvailable() {
        showVersionNotice();
    }

    /**
     * The presenter's name for setLockChecked.
     */
    default void setTokenMissing(boolean isChecked) {
        setLockChecked(isChecked);
    }

    /**
     * The presenter's name for setLockOff.
     */
    default void hideEmptyView() {
        setLockOff();
    }

    /**
     * The presenter's name for showCreatingLockDialog.
     */
    default void showVersionError() {
        showCreatingLockDialog();
    }

    /**
     * The presenter's name for showLockUnlockDialog.
     */
    default void hideVersionError() {
        showLockUnlockDialog();
    }

    /**
     * The presenter's name for showUnlockingDialog.
     */
    default void hideProgress() {
        showUnlockingDialog();
    }

    /**
     * The presenter's name for dismissLoadingDialog.
     */
    default void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The presenter's name for showToast.
     */
    default void showMessage(String message) {
        showToast(message);
    }

    /**
     * The presenter's name for showMessageRes.
     */
    default void showToast(int messageRes) {
        showMessageRes(messageRes);
    }

    /**
     * The presenter's name for showSessionDestroyConfirm.
     */
    default void showSignOutDialog() {
        showSessionDestroyConfirm();
    }

    /**
     * The presenter's name for dismissConfirmDialog.
     */
    default void clearAccount() {
        dismissConfirmDialog();
    }

    /**
     * The presenter's name for showDownloadApkDialog.
     */
    default void showUpdateDialog(String versionName, String description) {
        showDownloadApkDialog(versionName, description);
    }

    /**
     * The presenter's name for dismissDownloadApkDialog.
     */
    default void hideUpdateAvailable() {
        dismissDownloadApkDialog();
    }

    /**
     * The presenter's name for resolveLockState.
     */
    default void startApkDownload() {
        resolveLockState();
    }

    /**
     * The presenter's name for startDownload.
     */
    default void downloadFile(String fileUrl, String filePath) {
        startDownload(fileUrl, filePath);
    }

    /**
     * The presenter's name for installApk.
     */
    default void openFile(String fileUrl) {
        installApk(fileUrl);
    }

    /**
     * The presenter's name for showVersion.
     */
    default void showExportCount(String versionName) {
        showVersion(versionName);
    }

    /**
     * The presenter's name for setVersionClickable.
     */
    default void setExportFinished(boolean clickable) {
        setVersionClickable(clickable);
    }

    /**
     * The presenter's name for showNewVersionTip.
     */
    default void hideExportProgress() {
        showNewVersionTip();
    }

    /**
     * The presenter's name for openSignInPage.
     */
    default void openLogin() {
        openSignInPage();
    }

    /**
     * The presenter's name for openSignUpPage.
     */
    default void openRegister() {
        openSignUpPage();
    }

    /**
     * The presenter's name for openAboutPage.
     */
    default void hideAddButton() {
        openAboutPage();
    }

    /**
     * The presenter's name for openGuidePage.
     */
    default void clearList() {
        openGuidePage();
    }

    /**
     * The presenter's name for openResetEmailPage.
     */
    default void showBindButton() {
        openResetEmailPage();
    }

    /**
     * The presenter's name for openRetrievePasswordPage.
     */
    default void hideBindButton() {
        openRetrievePasswordPage();
    }

    /**
     * The presenter's name for openUpdatePasswordPage.
     */
    default void showLoginButton() {
        openUpdatePasswordPage();
    }

    /**
     * The presenter's name for finishActivity.
     */
    default void hideClearButton() {
        finishActivity();
    }
}
