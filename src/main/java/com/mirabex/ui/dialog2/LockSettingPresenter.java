/*
 * The entries, hours included, arrive as raw strings for the implementer to check.
 */
package com.mirabex.ui.dialog2;

import com.mirabex.ui.BaseView;

/**
 * Extends BaseView directly, so it has no start or stop callbacks.
 */
public interface LockSettingPresenter extends BaseView {

    void createLock(String password, String confirmation, String hours);
}
