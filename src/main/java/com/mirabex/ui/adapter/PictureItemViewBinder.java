/*
 * Stores a picture row's image, checkbox button and checkbox icon in the holder, each found by id
 * through the Finder, and clears them in unbind. btnCheckbox is taken as a plain View; the other
 * two must be ImageViews, or the typed lookup throws.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.PictureRecyclerViewAdapter.PictureViewHolder;

import butterknife.internal.Finder;

public final class PictureItemViewBinder<T extends PictureViewHolder> implements Unbinder {
  protected T target;

  public PictureItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imgItem = finder.findRequiredViewAsType(source, R.id.img_item, "field 'imgItem'", ImageView.class);
    target.btnCheckbox = finder.findRequiredView(source, R.id.btn_checkbox, "field 'btnCheckbox'");
    target.iconCheckbox = finder.findRequiredViewAsType(source, R.id.icon_checkbox, "field 'iconCheckbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.imgItem = null;
    target.btnCheckbox = null;
    target.iconCheckbox = null;
    // After this line target is null, so a second unbind throws NullPointerException.
    target = null;
  }
}
