package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to NoteTopicActivity.onCloseClick.
 */
final class NoteTopicCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NoteTopicActivityBinding binding;

  final NoteTopicActivity activity;

  NoteTopicCloseClickListener(NoteTopicActivityBinding binding, NoteTopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCloseClick();
  }
}
