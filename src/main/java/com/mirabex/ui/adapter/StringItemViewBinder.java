/*
 * Puts the single TextView of a string row into the holder via the Finder and clears it in unbind.
 * A missing id, or a view that is not a TextView, throws.
 */
package com.mirabex.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.RecyclerViewAdapter.StringViewHolder;

import butterknife.internal.Finder;

public final class StringItemViewBinder<T extends StringViewHolder> implements Unbinder {
  protected T target;

  public StringItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    target.tvContent = null;
    // After this, target is null, so unbind must not be called twice.
    target = null;
  }
}
