/*
 * Lets ButterKnife bind a TextBodyPartBuilder by creating a TextBodyPartBuilderUnbinder, which
 * looks up its field at once.
 */
package com.mirabex.ui.dialog.part;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TextBodyPartBuilder_ViewBinder implements ViewBinder<TextBodyPartBuilder> {

  @Override
  public Unbinder bind(Finder finder, final TextBodyPartBuilder target, Object source) {
    return new TextBodyPartBuilderUnbinder(target, finder, source);
  }
}
