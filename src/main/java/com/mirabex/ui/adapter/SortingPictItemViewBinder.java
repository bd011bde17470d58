/*
 * Binds a sorting picture row: the ImageView for the picture and ctnCover, the view that
 * SortingItemTouchCallback shows while the row is dragged. unbind clears both. Both lookups are
 * required.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.SortingRecyclerViewAdapter.PictItemViewHolder;

import butterknife.internal.Finder;

public final class SortingPictItemViewBinder<T extends PictItemViewHolder> implements Unbinder {
  protected T target;

  public SortingPictItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.picContent = finder.findRequiredViewAsType(source, R.id.pic_content, "field 'picContent'", ImageView.class);
    target.ctnCover = finder.findRequiredView(source, R.id.ctn_cover, "field 'ctnCover'");
  }

  @Override
  public void unbind() {
    target.picContent = null;
    target.ctnCover = null;
    // After target is nulled, a second unbind throws NullPointerException.
    target = null;
  }
}
