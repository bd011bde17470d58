/*
 * Fills a TextTitlePartBuilder's title field by id when constructed, and the view must be a
 * TextView. unbind() clears the field and then drops the target.
 */
package com.mirabex.ui.dialog.part;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class TextTitlePartBuilderUnbinder<T extends TextTitlePartBuilder> implements Unbinder {
  protected T target;

  public TextTitlePartBuilderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    target.mTvTitle = null;
    target = null;
  }
}
