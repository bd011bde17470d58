/*
 * Finds the six views of a swipeable tag row through the Finder and stores them in the holder: the
 * SwipeLayout, the trash and edit buttons, their two icons and the text view. unbind nulls every
 * one of them. Each lookup is required, so an absent id throws, and so does a view of the wrong
 * class for the AsType calls.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.mirabex.R;
import com.mirabex.ui.adapter.TagRecyclerViewAdapter.ItemViewHolder;

import butterknife.internal.Finder;

/**
 * Binds a swipe tag row; its swipeLayout is the one TagDeleteListener and TagEditListener call close()
 * on before notifying.
 */
public final class TagItemViewBinder<T extends ItemViewHolder> implements Unbinder {
  protected T target;

  public TagItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The SwipeLayout must exist in the row layout, because the delete and edit listeners call
    // close() on this field without a null check.
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.btnTrash = finder.findRequiredView(source, R.id.btn_trash, "field 'btnTrash'");
    target.btnEdit = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.iconTrash = finder.findRequiredViewAsType(source, R.id.icon_trash, "field 'iconTrash'", ImageView.class);
    target.iconEdit = finder.findRequiredViewAsType(source, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.swipeLayout = null;
    target.btnTrash = null;
    target.btnEdit = null;
    target.tvContent = null;
    target.iconTrash = null;
    target.iconEdit = null;
    // target is cleared last; a repeated unbind then throws NullPointerException.
    target = null;
  }
}
