package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to TopicActivity.onCloseClick.
 */
final class TopicCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  final TopicActivityBinding binding;

  final TopicActivity activity;

  TopicCloseClickListener(TopicActivityBinding binding, TopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCloseClick();
  }
}
