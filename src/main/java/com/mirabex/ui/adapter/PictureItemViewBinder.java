package com.mirabex.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;

import com.mirabex.R;

import butterknife.internal.Finder;

/**
 * Fills the picture cell's three view fields by id from source and keeps the holder in target.
 */
public final class PictureItemViewBinder<T extends PictureRecyclerViewAdapter.PictureViewHolder> implements Unbinder {
  protected T target;

  public PictureItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imgItem = finder.a(source, R.id.img_item, "field 'imgItem'", ImageView.class);
    target.btnCheckbox = finder.a(source, R.id.btn_checkbox, "field 'btnCheckbox'");
    target.iconCheckbox = finder.a(source, R.id.icon_checkbox, "field 'iconCheckbox'", ImageView.class);
  }
}
