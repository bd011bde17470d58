package com.mirabex.ui.activity;

/**
 * Forwards the search button's action to NoteTopicActivity.onSearchClick.
 */
final class NoteTopicSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NoteTopicActivityBinding binding;

  final NoteTopicActivity activity;

  NoteTopicSearchClickListener(NoteTopicActivityBinding binding, NoteTopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onSearchClick();
  }
}
