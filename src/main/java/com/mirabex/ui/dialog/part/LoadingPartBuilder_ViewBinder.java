/*
 * Lets ButterKnife bind a LoadingPartBuilder by creating a LoadingPartBuilderUnbinder, which fills
 * both fields at once.
 */
package com.mirabex.ui.dialog.part;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoadingPartBuilder_ViewBinder implements ViewBinder<LoadingPartBuilder> {

  @Override
  public Unbinder bind(Finder finder, final LoadingPartBuilder target, Object source) {
    return new LoadingPartBuilderUnbinder(target, finder, source);
  }
}
