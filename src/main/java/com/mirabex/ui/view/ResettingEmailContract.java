/*
 * Neither method takes an argument; resume and pause come from ScreenContract.
 */
package com.mirabex.ui.view;

/**
 * What the e-mail change screen asks of its presenter: back and its close button.
 */
public interface ResettingEmailContract extends ScreenContract {

    void onBackPressed();

    void onClose();
}
