/*
 * Lets ButterKnife bind a TextTitlePartBuilder by creating a TextTitlePartBuilderUnbinder, which
 * looks up its field at once.
 */
package com.mirabex.ui.dialog.part;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TextTitlePartBuilder_ViewBinder implements ViewBinder<TextTitlePartBuilder> {

  @Override
  public Unbinder bind(Finder finder, final TextTitlePartBuilder target, Object source) {
    return new TextTitlePartBuilderUnbinder(target, finder, source);
  }
}
