package com.mirabex.ui.activity;

/**
 * Forwards the done button's action to NoteTopicActivity.onDoneClick.
 */
final class NoteTopicDoneClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NoteTopicActivityBinding binding;

  final NoteTopicActivity activity;

  NoteTopicDoneClickListener(NoteTopicActivityBinding binding, NoteTopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onDoneClick();
  }
}
