/*
 * Fills a ButtonPartBuilder's button field from an inflated view when constructed, and unbind()
 * clears that field and then drops the target.
 */
package com.mirabex.ui.dialog.part;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class ButtonPartBuilderUnbinder<T extends ButtonPartBuilder> implements Unbinder {
  protected T target;

  public ButtonPartBuilderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup requires a view with this id that is a TextView, and fails with an error
    // otherwise.
    target.mBtn = finder.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    target.mBtn = null;
    target = null;
  }
}
