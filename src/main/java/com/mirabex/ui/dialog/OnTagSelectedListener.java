package com.mirabex.ui.dialog;

import com.mirabex.data.notes.SyncRecord;

/**
 * Single-method callback carrying the chosen SyncRecord to its implementer.
 */
public interface OnTagSelectedListener {
    public void onTagSelected(SyncRecord syncRecord);
}
