/*
 * Only toggleTag takes an argument. The other calls carry nothing, so the checked set lives with
 * the implementer.
 */
package com.mirabex.ui.view;

import com.mirabex.data.notes.Tag;

/**
 * What a note's tag picker asks of its presenter: tag taps, the search, the checked tags, saving,
 * back and close.
 */
public interface MarkContract extends ScreenContract {

    void onClose();

    void toggleTag(Tag tag);

    void showSearch();

    void save();

    void showChecked();

    void onBackPressed();
}
