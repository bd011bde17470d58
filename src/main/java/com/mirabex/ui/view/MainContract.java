package com.mirabex.ui.view;

/**
 * What the settings screen asks of its presenter: its buttons, the lock switch and dialogs, the
 * state of the update download, and its own resume, pause and end. The presenter implements the
 * abstract members; the defaults carry the names the screen calls.
 */
public interface MainContract {

    void hideAddButton();

    void hideClearButton();

    void clearList();

    void showBindButton();

    void hideBindButton();

    void showLoginButton();

    void onLoginClicked();

    void onRegisterClicked();

    void checkLogout();

    void clearSession();

    void checkVersion();

    void onConfirmClicked();

    void onVersionLoaded(boolean error);

    void checkLogin();

    void load();

    void onDownloadSuccess();

    void onRetry();

    void onDownloadError();

    void onDownloadSkip();

    void onHide();

    void onHideSucceed();

    void onStop();

    /**
     * The screen's name for hideAddButton.
     */
    default void onAboutClick() {
        hideAddButton();
    }

    /**
     * The screen's name for hideClearButton.
     */
    default void onCloseClick() {
        hideClearButton();
    }

    /**
     * The screen's name for clearList.
     */
    default void onGuideClick() {
        clearList();
    }

    /**
     * The screen's name for showBindButton.
     */
    default void onResetEmailClick() {
        showBindButton();
    }

    /**
     * The screen's name for hideBindButton.
     */
    default void onRetrievePasswordClick() {
        hideBindButton();
    }

    /**
     * The screen's name for showLoginButton.
     */
    default void onUpdatePasswordClick() {
        showLoginButton();
    }

    /**
     * The screen's name for onLoginClicked.
     */
    default void onSignInClick() {
        onLoginClicked();
    }

    /**
     * The screen's name for onRegisterClicked.
     */
    default void onSignUpClick() {
        onRegisterClicked();
    }

    /**
     * The screen's name for checkLogout.
     */
    default void onSignOutClick() {
        checkLogout();
    }

    /**
     * The screen's name for clearSession.
     */
    default void onSyncClick() {
        clearSession();
    }

    /**
     * The screen's name for checkVersion.
     */
    default void onVersionClick() {
        checkVersion();
    }

    /**
     * The screen's name for onConfirmClicked.
     */
    default void onDialogButtonClick() {
        onConfirmClicked();
    }

    /**
     * The screen's name for onVersionLoaded.
     */
    default void onLockSwitchChanged(boolean isChecked) {
        onVersionLoaded(isChecked);
    }

    /**
     * The screen's name for checkLogin.
     */
    default void onCancelRequested() {
        checkLogin();
    }

    /**
     * The screen's name for load.
     */
    default void onDismissRequested() {
        load();
    }

    /**
     * The screen's name for onDownloadSuccess.
     */
    default void onDownloadRunning() {
        onDownloadSuccess();
    }

    /**
     * The screen's name for onRetry.
     */
    default void onDownloadMissing() {
        onRetry();
    }

    /**
     * The screen's name for onDownloadError.
     */
    default void onDownloadSuccessful() {
        onDownloadError();
    }

    /**
     * The screen's name for onDownloadSkip.
     */
    default void onDownloadFailed() {
        onDownloadSkip();
    }

    /**
     * The screen's name for onHide.
     */
    default void resume() {
        onHide();
    }

    /**
     * The screen's name for onHideSucceed.
     */
    default void pause() {
        onHideSucceed();
    }

    /**
     * The screen's name for onStop.
     */
    default void destroy() {
        onStop();
    }
}
