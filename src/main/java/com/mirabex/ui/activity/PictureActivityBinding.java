package com.mirabex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

import uk.co.senab.photoview.PhotoView;

/**
 * Fills PictureActivity's title, icon and photo fields, and wires the close and trash buttons.
 */
public final class PictureActivityBinding<T extends PictureActivity> implements Unbinder {
  protected T target;

  private View closeView;

  private View trashView;

  public PictureActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
    target.mIconTrash = finder.findRequiredViewAsType(source, R.id.icon_trash, "field 'mIconTrash'", ImageView.class);
    target.mPhotoView = finder.findRequiredViewAsType(source, R.id.pic_preview, "field 'mPhotoView'", PhotoView.class);
    View view;
    // Listeners go on btn_close and btn_trash, not on the icon views bound above.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    this.closeView = view;
    view.setOnClickListener(new PictureCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_trash, "method 'onTrashClick'");
    this.trashView = view;
    view.setOnClickListener(new PictureTrashClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.mTvTitle = null;
    target.mIconClose = null;
    target.mIconTrash = null;
    target.mPhotoView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    trashView.setOnClickListener(null);
    trashView = null;
    this.target = null;
  }
}
