/*
 * Carries no argument; SettingContract.onUnlocked has the same shape.
 */
package com.mirabex.ui.dialog;

/**
 * Told when the unlock dialog closes after the right lock password.
 */
public interface OnUnlockedListener {
    public void onUnlocked();
}
