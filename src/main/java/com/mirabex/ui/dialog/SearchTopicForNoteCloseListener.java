package com.mirabex.ui.dialog;

import butterknife.a.a_2;

/**
 * Routes one callback to onCloseClick of the dialog fixed at construction.
 */
final class SearchTopicForNoteCloseListener extends a_2 {
    final SearchTopicForNoteDialogUnbinder outer;
    final SearchTopicForNoteDialog dialog;

    SearchTopicForNoteCloseListener(SearchTopicForNoteDialogUnbinder outer, SearchTopicForNoteDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        this.dialog.onCloseClick();
    }
}
