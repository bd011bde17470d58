/*
 * Stands alone, without ScreenContract or BaseView. The four onDownload calls report the state of
 * the download, and onLockDialogClosed and onUnlocked match the dialog listeners of the same
 * names.
 */
package com.mirabex.ui.view;

/**
 * What the settings screen asks of its presenter: its buttons, the lock switch and dialogs, the
 * state of the update download, and its own resume, pause and end.
 */
public interface SettingContract {

    void onAboutClick();

    void onCloseClick();

    void onGuideClick();

    void onResetEmailClick();

    void onRetrievePasswordClick();

    void onUpdatePasswordClick();

    void onSignInClick();

    void onSignUpClick();

    void onSignOutClick();

    void onSyncClick();

    void onVersionClick();

    void onDialogButtonClick();

    void onLockSwitchChanged(boolean checked);

    void onLockDialogClosed();

    void onUnlocked();

    void onDownloadRunning();

    void onDownloadMissing();

    void onDownloadSuccessful();

    void onDownloadFailed();

    /**
     * Declared here, along with destroy, since none of them is inherited.
     */
    void resume();

    void pause();

    void destroy();
}
