/*
 * Click listener that forwards each click passed by butterknife's debouncing to
 * TagFormFragment.onAdditionClick, which then applies its own ClickThrottle check.
 */
package com.mirabex.ui.fragment;

final class TagFormAdditionListener extends butterknife.internal.DebouncingOnClickListener {
  final TagFormBinder binder;

  final TagFormFragment fragment;

  TagFormAdditionListener(TagFormBinder unbinder, TagFormFragment target) {
    binder = unbinder;
    fragment = target;
  }

  @Override
  public void doClick(android.view.View v) {
    fragment.onAdditionClick();
  }
}
