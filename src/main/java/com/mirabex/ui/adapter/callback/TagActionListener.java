package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.SyncRecord;

/**
 * Removal and selection are reported as separate calls, each with a SyncRecord.
 */
public interface TagActionListener {
    void onTagRemoved(SyncRecord syncRecord);

    void onTagChecked(SyncRecord syncRecord);
}
