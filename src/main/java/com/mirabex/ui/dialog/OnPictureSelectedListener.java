/*
 * The implementer receives the Picture itself, not an id or path.
 */
package com.mirabex.ui.dialog;

import com.mirabex.data.notes.Picture;

/**
 * Single-method callback carrying the chosen Picture to its implementer.
 */
public interface OnPictureSelectedListener {
    public void onPictureSelected(Picture picture);
}
