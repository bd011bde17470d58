/*
 * Binds a SearchTopicForNoteDialog by casting target and building a
 * SearchTopicForNoteDialogUnbinder from finder and source. The unbinder is returned so the views
 * can be released later.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchTopicForNoteDialog_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder bind(Finder finder, Object target,
      Object source) {
    return new SearchTopicForNoteDialogUnbinder<>((SearchTopicForNoteDialog) target, finder, source);
  }
}
