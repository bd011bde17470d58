/*
 * Forwards a tap on the close button to SearchTopicDialog.onCloseClick. As a
 * DebouncingOnClickListener it has doClick called on a click, and the dialog then applies its own
 * ClickThrottle check.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchTopicDialogClickListener extends DebouncingOnClickListener {
  /**
   * The binder that created this listener; doClick does not read it.
   */
  final SearchTopicDialogUnbinder holder;

  final SearchTopicDialog dialog;

  SearchTopicDialogClickListener(SearchTopicDialogUnbinder binding, SearchTopicDialog dialog) {
    holder = binding;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onCloseClick();
  }
}
