package com.mirabex.ui.activity;

/**
 * Forwards the search button's action to NoteTopicActivity.onSearchClick.
 */
final class NoteTopicSearchClickListener extends butterknife.a.a_2 {
  final NoteTopicActivityBinding binding;

  final NoteTopicActivity activity;

  NoteTopicSearchClickListener(NoteTopicActivityBinding binding, NoteTopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onSearchClick();
  }
}
