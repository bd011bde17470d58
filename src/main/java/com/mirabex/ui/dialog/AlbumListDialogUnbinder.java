/*
 * Connects an AlbumListDialog to the views of its layout and disconnects it again. The constructor
 * looks up the close icon, the title text and the recycler view in source through finder and
 * stores them on the target's fields. It then finds the close button and attaches an
 * AlbumListDialogClickListener to it. unbind() undoes each of these steps and nulls target, so it
 * can run only once.
 */
package com.mirabex.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class AlbumListDialogUnbinder<T extends AlbumListDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can detach the click listener from the same button the constructor
   * found.
   */
  private View closeButton;

  /**
   * The findRequired lookups fail when an id is absent from source, so binding needs all four ids
   * in the layout.
   */
  public AlbumListDialogUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    closeButton = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeButton.setOnClickListener(new AlbumListDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    target.mIconClose = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    // The listener holds this binder and the dialog. Clearing it before dropping the button stops
    // the view from keeping either of them reachable.
    closeButton.setOnClickListener(null);
    closeButton = null;
    target = null;
  }
}
