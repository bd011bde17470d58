package com.mirabex.ui.dialog;

import com.mirabex.data.notes.Picture;

/**
 * Single-method callback carrying the chosen Picture to its implementer.
 */
public interface OnTagSelectedListener {
    public void onTagSelected(Picture picture);
}
