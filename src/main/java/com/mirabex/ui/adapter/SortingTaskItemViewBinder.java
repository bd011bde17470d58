/*
 * Binds a sorting task row's TextView and its tvIndicator, which is taken as a plain View, into
 * the holder; unbind clears both. A missing id throws, and so does a tv_content view that is not a
 * TextView.
 */
package com.mirabex.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.SortingRecyclerViewAdapter.TaskItemViewHolder;

import butterknife.internal.Finder;

public final class SortingTaskItemViewBinder<T extends TaskItemViewHolder> implements Unbinder {
  protected T target;

  public SortingTaskItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIndicator = finder.findRequiredView(source, R.id.tv_indicator, "field 'tvIndicator'");
  }

  @Override
  public void unbind() {
    target.tvContent = null;
    target.tvIndicator = null;
    // A second unbind after this throws NullPointerException because target is null.
    target = null;
  }
}
