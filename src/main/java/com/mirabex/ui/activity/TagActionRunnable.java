package com.mirabex.ui.activity;

/**
 * Holds the note form update's arguments so it can run later.
 */
final class TagActionRunnable implements Runnable {
  final TagActivity activity;

  final int hintRes;

  final int buttonRes;

  final String content;

  TagActionRunnable(TagActivity activity, int hintRes, int buttonRes, String content) {
    this.activity = activity;
    this.hintRes = hintRes;
    this.buttonRes = buttonRes;
    this.content = content;
  }

  @Override
  public final void run() {
    // noteFormFragment is read when this runs, not when constructed, so it must be set by then.
    activity.noteFormFragment.showForm(hintRes, buttonRes, content);
  }
}
