package com.mirabex.ui.activity;

/**
 * Holds the note form update's arguments so it can run later.
 */
final class TopicActionRunnable implements Runnable {
  final TopicActivity activity;

  final int hintRes;

  final int buttonRes;

  final String content;

  TopicActionRunnable(TopicActivity activity, int hintRes, int buttonRes, String content) {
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
