/*
 * Connects a SearchTopicDialog to the views of its search layout and disconnects it again. The
 * constructor finds the close icon, the text field and the recycler view in source through finder
 * and stores them on the target. It then gives the close button a SearchTopicDialogClickListener.
 * unbind() reverses these steps and nulls target, so it can run only once.
 */
package com.mirabex.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class SearchTopicDialogUnbinder<T extends SearchTopicDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can remove the listener from the same button the constructor found.
   */
  private View closeButton;

  /**
   * The findRequired lookups fail when an id is missing from source, so the layout must contain
   * all four ids.
   */
  public SearchTopicDialogUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEditText'", EditText.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    closeButton = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeButton.setOnClickListener(new SearchTopicDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    target.mIconClose = null;
    target.mEditText = null;
    target.mRecyclerView = null;
    // The listener references this binder and the dialog. Clearing it before the button is dropped
    // keeps the view from holding either of them.
    closeButton.setOnClickListener(null);
    closeButton = null;
    target = null;
  }
}
