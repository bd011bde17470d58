package com.mirabex.ui.dialog;

import com.mirabex.data.notes.Tag;

/**
 * Single-method callback carrying the chosen Tag to its implementer.
 */
public interface OnTagSelectedListener {
    public void onTagSelected(Tag tag);
}
