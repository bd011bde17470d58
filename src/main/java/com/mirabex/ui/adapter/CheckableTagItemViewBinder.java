/*
 * Fills a checkable tag row's holder with its text view and checkbox icon, found by id through the
 * Finder, and clears both in unbind. Both lookups are required and typed, so a missing id or a
 * wrong view class throws.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.CheckableTagRecyclerViewAdapter.ItemViewHolder;

import butterknife.internal.Finder;

public final class CheckableTagItemViewBinder<T extends ItemViewHolder> implements Unbinder {
  protected T target;

  public CheckableTagItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.iconCheckbox = finder.findRequiredViewAsType(source, R.id.icon_checkbox, "field 'iconCheckbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.tvContent = null;
    target.iconCheckbox = null;
    // Nulling target last means a second unbind call throws NullPointerException.
    target = null;
  }
}
