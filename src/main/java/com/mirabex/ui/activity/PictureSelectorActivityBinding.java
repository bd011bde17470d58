package com.mirabex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

/**
 * Fills PictureSelectorActivity's title, icon, list and done fields, and wires the done, close,
 * album and camera buttons.
 */
public final class PictureSelectorActivityBinding<T extends PictureSelectorActivity> implements Unbinder {
  protected T target;

  private View doneView;

  private View closeView;

  private View albumView;

  private View cameraView;

  public PictureSelectorActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
    target.mIconCamera = finder.findRequiredViewAsType(source, R.id.icon_camera, "field 'mIconCamera'", ImageView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_done, "field 'mTvDone' and method 'onDoneClick'");
    // The same view is both a field and a click target; cast it for the field
    target.mTvDone = finder.castView(view, R.id.tv_done, "field 'mTvDone'", TextView.class);
    // doneView keeps the untyped lookup; mTvDone holds the typed one for the activity.
    this.doneView = view;
    view.setOnClickListener(new PictureSelectorDoneListener(this, target));
    // Close, album and camera get no fields on the target; only their listeners are set.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    this.closeView = view;
    view.setOnClickListener(new PictureSelectorCloseListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_album, "method 'onAlbumClick'");
    this.albumView = view;
    view.setOnClickListener(new PictureSelectorAlbumListener(this, target));
    // The camera listener goes on btn_camera, not on the mIconCamera view bound above.
    view = finder.findRequiredView(source, R.id.btn_camera, "method 'onCameraClick'");
    this.cameraView = view;
    view.setOnClickListener(new PictureSelectorCameraListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.mTvTitle = null;
    target.mIconClose = null;
    target.mIconCamera = null;
    target.mRecyclerView = null;
    target.mTvDone = null;
    doneView.setOnClickListener(null);
    doneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    this.target = null;
  }
}
