/*
 * Click handler that sends a tap on the tag search dialog's close button to its onCloseClick.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchTagCloseListener extends DebouncingOnClickListener {
    final SearchTagDialog_ViewBinding outer;
    final SearchTagDialog dialog;

    SearchTagCloseListener(SearchTagDialog_ViewBinding outer, SearchTagDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * Reached through the debouncing base class, which ignores fast repeats.
     */
    @Override
    public final void doClick(View view) {
        this.dialog.onCloseClick();
    }
}
