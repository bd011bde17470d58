/*
 * Lets ButterKnife bind a DividerPartBuilder by creating a DividerPartBuilderUnbinder, which fills
 * the field at once.
 */
package com.mirabex.ui.dialog.part;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DividerPartBuilder_ViewBinder implements ViewBinder<DividerPartBuilder> {

  @Override
  public Unbinder bind(Finder finder, final DividerPartBuilder target, Object source) {
    return new DividerPartBuilderUnbinder(target, finder, source);
  }
}
