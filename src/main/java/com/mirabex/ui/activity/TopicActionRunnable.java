package com.mirabex.ui.activity;

/**
 * Holds the note form update's arguments so it can run later.
 */
final class TopicActionRunnable implements Runnable {
  final TopicActivity activity;

  final int sourceId;

  final int targetId;

  final String label;

  TopicActionRunnable(TopicActivity activity, int sourceId, int targetId, String label) {
    this.activity = activity;
    this.sourceId = sourceId;
    this.targetId = targetId;
    this.label = label;
  }

  @Override
  public final void run() {
    // noteFormFragment is read when this runs, not when constructed, so it must be set by then.
    activity.noteFormFragment.showForm(sourceId, targetId, label);
  }
}
