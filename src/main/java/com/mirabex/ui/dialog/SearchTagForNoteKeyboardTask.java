/*
 * Runnable that, when run, asks KeyboardUtil to show the keyboard for the note tag search dialog's
 * text field.
 */
package com.mirabex.ui.dialog;

import com.mirabex.ui.util.KeyboardUtil;

final class SearchTagForNoteKeyboardTask implements Runnable {
    final SearchTagForNoteDialog dialog;

    SearchTagForNoteKeyboardTask(SearchTagForNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        KeyboardUtil.showKeyboard(this.dialog.mEditText);
    }
}
