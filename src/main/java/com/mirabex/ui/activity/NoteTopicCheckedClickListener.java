package com.mirabex.ui.activity;

/**
 * Forwards the checked button's action to NoteTopicActivity.onCheckedClick.
 */
final class NoteTopicCheckedClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NoteTopicActivityBinding binding;

  final NoteTopicActivity activity;

  NoteTopicCheckedClickListener(NoteTopicActivityBinding binding, NoteTopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCheckedClick();
  }
}
