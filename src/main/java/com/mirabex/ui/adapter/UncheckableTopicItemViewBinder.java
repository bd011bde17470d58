/*
 * Stores the single TextView of an uncheckable topic row in the holder, found by id through the
 * Finder, and clears it in unbind. A missing id, or a view that is not a TextView, throws.
 */
package com.mirabex.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.UncheckableTopicRecyclerViewAdapter.ItemViewHolder;

import butterknife.internal.Finder;

public final class UncheckableTopicItemViewBinder<T extends ItemViewHolder> implements Unbinder {
  protected T target;

  public UncheckableTopicItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    target.tvContent = null;
    // After target is nulled here, calling unbind again throws NullPointerException.
    target = null;
  }
}
