/*
 * onPageSelected receives the tab's position as an int; resume and pause come from ScreenContract.
 */
package com.mirabex.ui.view;

/**
 * What the main screen asks of its presenter: its settings and search buttons, back and the tab
 * shown.
 */
public interface MainContract extends ScreenContract {

    void openSettings();

    void openSearch();
    void onBackPressed();

    void onPageSelected(int page);
}
