package com.mirabex.ui.activity;

/**
 * Forwards the sorting button's action to TopicActivity.onSortingClick.
 */
final class TopicSortingClickListener extends butterknife.a.a_2 {
  final TopicActivityBinding binding;

  final TopicActivity activity;

  TopicSortingClickListener(TopicActivityBinding binding, TopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onSortingClick();
  }
}
