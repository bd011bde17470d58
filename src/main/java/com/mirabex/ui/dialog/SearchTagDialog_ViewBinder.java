/*
 * Binds a SearchTagDialog by casting target and building a SearchTagDialog_ViewBinding for it from
 * finder and source. That binding is returned as the Unbinder for the later teardown.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchTagDialog_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder bind(Finder finder, Object target,
      Object source) {
    return new SearchTagDialog_ViewBinding<>((SearchTagDialog) target, finder, source);
  }
}
