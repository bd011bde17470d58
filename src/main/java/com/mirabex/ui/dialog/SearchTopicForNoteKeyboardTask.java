/*
 * Brings up the soft keyboard on the topic search field of a note's topic picker by passing
 * dialog.mEditText to KeyboardUtil.showKeyboard.
 */
package com.mirabex.ui.dialog;

import com.mirabex.ui.util.KeyboardUtil;

/**
 * Posted from onStart(). It reads dialog.mEditText when it runs, not when it is posted.
 */
final class SearchTopicForNoteKeyboardTask implements Runnable {
  final SearchTopicForNoteDialog dialog;

  SearchTopicForNoteKeyboardTask(SearchTopicForNoteDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    KeyboardUtil.showKeyboard(dialog.mEditText);
  }
}
