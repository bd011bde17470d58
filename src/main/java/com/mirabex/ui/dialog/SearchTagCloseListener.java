package com.mirabex.ui.dialog;

import butterknife.a.a_2;

/**
 * Sends btn_close clicks to onCloseClick of the dialog given at construction.
 */
final class SearchTagCloseListener extends a_2 {
    final SearchTagDialog_ViewBinding outer;
    final SearchTagDialog dialog;

    SearchTagCloseListener(SearchTagDialog_ViewBinding outer, SearchTagDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        this.dialog.onCloseClick();
    }
}
