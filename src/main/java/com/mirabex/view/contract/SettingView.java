/*
 * Stands alone and declares its own showUnlockingDialog rather than extending UnlockingDialogHost.
 * The show and hide pairs switch sections and notices, and each open method starts one page.
 */
package com.mirabex.view.contract;

/**
 * The settings screen as SettingPresenter drives it: the account sections, the sync and version
 * notices, the lock switch and dialogs, the update download and the pages it opens.
 */
public interface SettingView {

    void showAuthenticationSection();

    void hideAuthenticationSection();

    void showSignOutSection();

    void hideSignOutSection();

    void showIdentitySection();

    void hideIdentitySection();

    void hideSyncNotice();

    void showSyncNotice();

    void showVersionNotice();

    /**
     * Turning the lock on takes an animate flag; turning it off takes none.
     */
    void setLockOn(boolean animate);

    void setLockOff();

    void showCreatingLockDialog();

    void showLockUnlockDialog();

    void showUnlockingDialog();

    /**
     * Takes an int id for the text; dismissLoadingDialog closes the dialog.
     */
    void showLoading(int loadingMessageRes);

    void dismissLoadingDialog();

    void showToast(String message);

    void showMessageRes(int messageRes);

    void showSessionDestroyConfirm();

    void dismissConfirmDialog();

    void showDownloadApkDialog(String versionName, String description);

    void dismissDownloadApkDialog();

    void checkApkDownload();

    /**
     * The download gets a URL and a destination path; installApk is given the URL again rather
     * than the path.
     */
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
}
