package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Tag;

/**
 * Each of the four tag actions is its own call taking a Tag.
 */
public interface TagActionListener {
    void onTagEdit(Tag tag);

    void onTagCopy(Tag tag);

    void onTagDelete(Tag tag);

    void onTagClick(Tag tag);
}
