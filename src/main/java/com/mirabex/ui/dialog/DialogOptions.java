package com.mirabex.ui.dialog;

import com.mirabex.ui.dialog.part.PartBuilder;

/**
 * Defaults hold until changed. count and tag can be set only within this package.
 */
public final class DialogOptions {
    public boolean cancelable = true;
    int count = 2;
    public int displayMode = 1;
    public int maxCount = 5;
    public PartBuilder[] parts = null;
    public int selectedIndex = -1;
    DialogTag tag = null;
}
