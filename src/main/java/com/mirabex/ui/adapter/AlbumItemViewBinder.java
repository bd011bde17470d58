/*
 * Looks up the four child views of an album row through the Finder and stores them in the holder's
 * fields, then clears them again in unbind. Every lookup is required, so a missing id, or a view
 * of the wrong class for the AsType calls, makes the Finder throw.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.AlbumRecyclerViewAdapter.ItemViewHolder;

import butterknife.internal.Finder;

public final class AlbumItemViewBinder<T extends ItemViewHolder> implements Unbinder {
  protected T target;

  public AlbumItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted string is only a description used in the error message when the id is not found.
    target.mBtnAlbum = finder.findRequiredView(source, R.id.btn_album, "field 'mBtnAlbum'");
    target.mImgItem = finder.findRequiredViewAsType(source, R.id.img_item, "field 'mImgItem'", ImageView.class);
    target.mCtnName = finder.findRequiredView(source, R.id.ctn_name, "field 'mCtnName'");
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    // After unbind, target is null, so a second unbind call throws NullPointerException.
    target.mBtnAlbum = null;
    target.mImgItem = null;
    target.mCtnName = null;
    target.mTvName = null;
    target = null;
  }
}
