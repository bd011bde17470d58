/*
 * Sets a DividerPartBuilder's divider view by id when constructed, and the id is required.
 * unbind() clears the field and then drops the target.
 */
package com.mirabex.ui.dialog.part;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class DividerPartBuilderUnbinder<T extends DividerPartBuilder> implements Unbinder {
  protected T target;

  public DividerPartBuilderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mDivider = finder.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    target.mDivider = null;
    target = null;
  }
}
