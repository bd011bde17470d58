/*
 * Binds an UnlockingDialog by casting target and building an UnlockingDialog_ViewBinding from
 * finder and source. That binding is returned as the Unbinder for the later teardown.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnlockingDialog_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder bind(Finder finder, Object target,
      Object source) {
    return new UnlockingDialog_ViewBinding<>((UnlockingDialog) target, finder, source);
  }
}
