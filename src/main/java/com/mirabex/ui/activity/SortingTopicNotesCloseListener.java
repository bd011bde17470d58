package com.mirabex.ui.activity;

/**
 * Forwards the close action to the sorting activity's onCloseClick.
 */
final class SortingTopicNotesCloseListener extends butterknife.internal.DebouncingOnClickListener {
  final SortingTopicNotesUnbinder owner;

  final SortingTopicNotesActivity activity;

  SortingTopicNotesCloseListener(SortingTopicNotesUnbinder owner, SortingTopicNotesActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCloseClick();
  }
}
