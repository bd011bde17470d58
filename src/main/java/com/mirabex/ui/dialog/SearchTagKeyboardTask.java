/*
 * Runnable that shows the keyboard for the tag search dialog's text field through KeyboardUtil
 * when run.
 */
package com.mirabex.ui.dialog;

import com.mirabex.ui.util.KeyboardUtil;

final class SearchTagKeyboardTask implements Runnable {
    final SearchTagDialog dialog;

    SearchTagKeyboardTask(SearchTagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        KeyboardUtil.showKeyboard(this.dialog.mEditText);
    }
}
