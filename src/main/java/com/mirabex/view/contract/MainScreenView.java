/*
 * Every method is a command with no data. The show and hide pairs toggle the version notice and
 * the search button.
 */
package com.mirabex.view.contract;

/**
 * The main screen (MainActivity) as MainScreenPresenter drives it: the new-version notice, the
 * search button, the settings page, a failed picture, and closing.
 */
public interface MainScreenView extends UnlockingDialogHost {

    void showVersionNotice();

    void showSearchButton();

    void hideVersionNotice();

    void hideSearchButton();

    void openSettings();

    void close();

    void showPictureError();
}
