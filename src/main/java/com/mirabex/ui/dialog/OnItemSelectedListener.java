package com.mirabex.ui.dialog;

import com.mirabex.data.notes.TagItem;

/**
 * Single-method callback carrying the chosen TagItem to its implementer.
 */
public interface OnItemSelectedListener {
    public void onItemSelected(TagItem tagItem);
}
