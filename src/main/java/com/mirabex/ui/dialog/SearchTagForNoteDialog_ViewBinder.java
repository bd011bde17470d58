/*
 * Binds a SearchTagForNoteDialog by casting target and building its
 * SearchTagForNoteDialog_ViewBinding from finder and source. That binding is returned as the
 * Unbinder for teardown.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchTagForNoteDialog_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder bind(Finder finder, Object target,
      Object source) {
    return new SearchTagForNoteDialog_ViewBinding<>((SearchTagForNoteDialog) target, finder, source);
  }
}
