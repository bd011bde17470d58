package com.mirabex.ui.activity;

/**
 * Forwards the sorting button's action to TopicActivity.onSortingClick.
 */
final class TopicSortingClickListener extends butterknife.internal.DebouncingOnClickListener {
  final TopicActivityBinding binding;

  final TopicActivity activity;

  TopicSortingClickListener(TopicActivityBinding binding, TopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onSortingClick();
  }
}
