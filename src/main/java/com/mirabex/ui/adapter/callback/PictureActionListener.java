/*
 * Callback from the picture grid to its owner; PicturePreviewListener is what calls
 * onPicturePreview.
 */
package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Picture;

/**
 * Checking and previewing are reported as separate calls, each with a Picture.
 */
public interface PictureActionListener {
    void onPictureCheck(Picture picture);

    void onPicturePreview(Picture picture);
}
