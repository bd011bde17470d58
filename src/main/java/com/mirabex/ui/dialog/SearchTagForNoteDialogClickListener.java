/*
 * Forwards a tap on the close button to SearchTagForNoteDialog.onCloseClick. As a
 * DebouncingOnClickListener it has doClick called on a click, and the dialog then runs its own
 * ClickThrottle check.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchTagForNoteDialogClickListener extends DebouncingOnClickListener {
  /**
   * Holds the binding that created this listener; doClick itself does not use it.
   */
  final SearchTagForNoteDialog_ViewBinding holder;

  final SearchTagForNoteDialog dialog;

  SearchTagForNoteDialogClickListener(SearchTagForNoteDialog_ViewBinding binding, SearchTagForNoteDialog dialog) {
    holder = binding;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onCloseClick();
  }
}
