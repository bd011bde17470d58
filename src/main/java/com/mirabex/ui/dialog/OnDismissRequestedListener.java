package com.mirabex.ui.dialog;

/**
 * Single callback with no arguments, so implementers receive no state with it.
 */
public interface OnDismissRequestedListener {
    public void onDismissRequested();
}
