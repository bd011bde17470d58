package com.mirabex.ui.dialog;

import com.mirabex.data.notes.Topic2;

/**
 * Single-method callback carrying the chosen TagItem to its implementer.
 */
public interface OnItemSelectedListener {
    public void onItemSelected(Topic2 tagItem);
}
