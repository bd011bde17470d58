/*
 * Adds only onClose to what ScreenContract already declares.
 */
package com.mirabex.ui.view;

/**
 * What the forgotten-password screen asks of its presenter: its close button.
 */
public interface RetrievingPasswordContract extends ScreenContract {

    void onClose();
}
