package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * Shows a message alongside the last sync time, both as strings.
 */
public interface ProfileView extends BaseView {

    void showProfile(String message, String lastSyncTime);
}
