/*
 * Stores the single TextView of an uncheckable tag row in the holder, found by id through the
 * Finder, and clears it in unbind. A missing id, or a view that is not a TextView, throws.
 */
package com.mirabex.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.UncheckableTagRecyclerViewAdapter.ItemViewHolder;

import butterknife.internal.Finder;

public final class UncheckableTagItemViewBinder<T extends ItemViewHolder> implements Unbinder {
  protected T target;

  public UncheckableTagItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    target.tvContent = null;
    // target becomes null, so a second unbind throws NullPointerException.
    target = null;
  }
}
