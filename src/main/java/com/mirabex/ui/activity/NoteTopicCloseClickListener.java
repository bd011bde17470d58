package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to NoteTopicActivity.onCloseClick.
 */
final class NoteTopicCloseClickListener extends butterknife.a.a_2 {
  final NoteTopicActivityBinding binding;

  final NoteTopicActivity activity;

  NoteTopicCloseClickListener(NoteTopicActivityBinding binding, NoteTopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onCloseClick();
  }
}
