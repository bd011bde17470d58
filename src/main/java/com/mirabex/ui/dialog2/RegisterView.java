package com.mirabex.ui.dialog2;

import com.mirabex.ui.BaseView;

/**
 * Extends BaseView directly, so it has no start or stop callbacks.
 */
public interface RegisterView extends BaseView {

    void showRegister(String message, String lastSyncTime, String pictures);
}
