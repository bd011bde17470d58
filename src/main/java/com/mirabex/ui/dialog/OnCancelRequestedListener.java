package com.mirabex.ui.dialog;

/**
 * Single callback with no arguments, so implementers get no state with it.
 */
public interface OnCancelRequestedListener {
    public void onCancelRequested();
}
