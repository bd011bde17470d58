/*
 * Lets ButterKnife bind a ButtonPartBuilder by creating a ButtonPartBuilderUnbinder, which fills
 * the field at once.
 */
package com.mirabex.ui.dialog.part;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ButtonPartBuilder_ViewBinder implements ViewBinder<ButtonPartBuilder> {

  @Override
  public Unbinder bind(Finder finder, final ButtonPartBuilder target, Object source) {
    return new ButtonPartBuilderUnbinder(target, finder, source);
  }
}
