/*
 * Binds the preview fragment's PhotoView from the pic_preview id. The lookup fails with the field
 * name when the layout lacks that id. unbind clears the field and then target, so the binder no
 * longer holds either.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

import uk.co.senab.photoview.PhotoView;

public final class PicturePreviewBinder<T extends PicturePreviewFragment> implements
    Unbinder {
  protected T target;

  public PicturePreviewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mPhotoView = finder.findRequiredViewAsType(source, R.id.pic_preview, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    target.mPhotoView = null;
    target = null;
  }
}
