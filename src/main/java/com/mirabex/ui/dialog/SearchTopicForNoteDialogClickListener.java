/*
 * Close binding for the topic search of a note's topic picker. Clicks first pass butterknife's
 * DebouncingOnClickListener, which blocks further clicks on such listeners until its posted
 * re-enable has run, and then reach doClick.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes one callback to onCloseClick of the dialog fixed at construction.
 */
final class SearchTopicForNoteDialogClickListener extends DebouncingOnClickListener {
    final SearchTopicForNoteDialogUnbinder outer;
    final SearchTopicForNoteDialog dialog;

    SearchTopicForNoteDialogClickListener(SearchTopicForNoteDialogUnbinder outer, SearchTopicForNoteDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onCloseClick();
    }
}
