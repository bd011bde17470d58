package com.mirabex.ui.dialog;

import com.mirabex.data.notes.Tag;

/**
 * Single-method callback carrying the chosen TagItem to its implementer.
 */
public interface OnItemSelectedListener {
    public void onItemSelected(Tag tagItem);
}
