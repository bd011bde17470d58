package com.mirabex.ui.dialog;

import com.mirabex.ui.dialog.part.PartBuilder;

/**
 * Defaults hold until changed. heightMode and tag can be set only within this package. widthMode 2
 * wraps the width, 3, 4 and 5 leave 16, 32 and 48 dp at the sides; verticalPosition 3, 4 and 5 put
 * the parts at the top, center and bottom; heightMode 1 fills the height; windowAnimations is a
 * style, or -1 for the window's own.
 */
public final class DialogOptions {
    public boolean cancelable = true;
    int heightMode = 2;
    public int widthMode = 1;
    public int verticalPosition = 5;
    public PartBuilder[] parts = null;
    public int windowAnimations = -1;
    DialogTag tag = null;
}
