package com.mirabex.ui.fragment;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.mirabex.R;

import uk.co.senab.photoview.PhotoView;

/**
 * Binds the PhotoView into the preview fragment; this screen has no click handlers.
 */
public final class PicturePreviewBinder<T extends PicturePreviewFragment> implements
    Unbinder {
  protected T target;

  public PicturePreviewBinder(T target, c_2 finder, Object source) {
    this.target = target;

    target.mPhotoView = finder.a(source, R.id.pic_preview, "field 'mPhotoView'", PhotoView.class);
  }
}
