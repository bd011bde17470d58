/*
 * Binds a SearchTopicDialog by casting target and building a SearchTopicDialogUnbinder that finds
 * its views in source. The unbinder is returned for the later teardown.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchTopicDialog_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder bind(Finder finder, Object target,
      Object source) {
    return new SearchTopicDialogUnbinder<>((SearchTopicDialog) target, finder, source);
  }
}
