package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Picture;

/**
 * Removal and selection are reported as separate calls, each with a Picture.
 */
public interface TagActionListener {
    void onTagRemoved(Picture picture);

    void onTagChecked(Picture picture);

    /**
     * The name PictureCheckListener calls for onTagRemoved.
     */
    default void onPictureCheck(Picture picture) {
        onTagRemoved(picture);
    }

    /**
     * The name PictureSelectListener calls for onTagChecked.
     */
    default void onPictureSelect(Picture picture) {
        onTagChecked(picture);
    }
}
