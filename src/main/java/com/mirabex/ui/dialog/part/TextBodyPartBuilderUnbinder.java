/*
 * Fills a TextBodyPartBuilder's text field by id when constructed, and the view must be a
 * TextView. unbind() clears the field and then drops the target.
 */
package com.mirabex.ui.dialog.part;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class TextBodyPartBuilderUnbinder<T extends TextBodyPartBuilder> implements Unbinder {
  protected T target;

  public TextBodyPartBuilderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  public void unbind() {
    target.mTvText = null;
    target = null;
  }
}
