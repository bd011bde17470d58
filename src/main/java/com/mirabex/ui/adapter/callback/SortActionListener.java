package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Topic3;

/**
 * Apply, change, open and select are separate calls, each taking a Topic3.
 */
public interface SortActionListener {
    void onSortApply(Topic3 topic3);

    void onSortChanged(Topic3 topic3);

    void onSortOpen(Topic3 topic3);

    void onSortSelected(Topic3 topic3);
}
