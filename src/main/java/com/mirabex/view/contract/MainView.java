package com.mirabex.view.contract;

/**
 * The settings screen as MainPresenter drives it: the account sections, the sync and version
 * notices, the lock switch and dialogs, the update download and the pages it opens.
 */
public interface MainView {

    void showSignIn();

    void hideSignIn();

    void showSignOut();

    void hideSignOut();

    void showAccount();

    void hideAccount();

    void showSyncDone();

    void showSyncNotice();

    void showUpdateAvailable();

    void setTokenMissing(boolean isChecked);

    void setLockOff();

    void showCreatingLockDialog();

    void showLockUnlockDialog();

    void showUnlockingDialog();

    void showLoading(int loadingMessageRes);

    void hideLoading();

    void showMessage(String message);

    void showMessageRes(int messageRes);

    void showSessionDestroyConfirm();

    void dismissConfirmDialog();

    void showDownloadApkDialog(String versionName, String description);

    void dismissDownloadApkDialog();

    void resolveLockState();

    void downloadFile(String fileUrl, String filePath);

    void openFile(String fileUrl);

    void showVersion(String versionName);

    void setExportFinished(boolean clickable);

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
