/*
 * Forwards each click that butterknife's debouncing lets through to TagFormFragment.onSubmit,
 * which applies ClickThrottle before sending the note text.
 */
package com.mirabex.ui.fragment;

final class TagFormSubmitListener extends butterknife.internal.DebouncingOnClickListener {
  final TagFormBinder binder;

  final TagFormFragment fragment;

  TagFormSubmitListener(TagFormBinder unbinder, TagFormFragment target) {
    binder = unbinder;
    fragment = target;
  }

  @Override
  public void doClick(android.view.View v) {
    fragment.onSubmit();
  }
}
