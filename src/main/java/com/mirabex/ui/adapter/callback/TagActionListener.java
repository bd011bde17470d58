package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.SyncRecord;

/**
 * Removal and selection are reported as separate calls, each with a SyncRecord.
 */
public interface TagActionListener {
    void onTagRemoved(SyncRecord syncRecord);

    void onTagChecked(SyncRecord syncRecord);

    /**
     * The name PictureCheckListener calls for onTagRemoved.
     */
    default void onPictureCheck(SyncRecord syncRecord) {
        onTagRemoved(syncRecord);
    }

    /**
     * The name PictureSelectListener calls for onTagChecked.
     */
    default void onPictureSelect(SyncRecord syncRecord) {
        onTagChecked(syncRecord);
    }
}
