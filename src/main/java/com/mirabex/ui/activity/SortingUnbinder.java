/*
 * Binds SortingActivity's close icon, title and content texts, content picture, RecyclerView and
 * done button by id: six activity fields in all. It also attaches a SortingDoneListener to done
 * and a SortingCloseListener to close. The close icon and the close button use separate ids, so
 * only the button receives clicks here. Each lookup is required. unbind() nulls the six fields,
 * detaches both listeners and clears target, making it a one-time call.
 */
package com.mirabex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

public final class SortingUnbinder<T extends SortingActivity>
  implements Unbinder
{

  protected T target;
  private View closeView;
  private View doneView;

  public SortingUnbinder(final T target, butterknife.internal.Finder finder, Object source)
  {
    this.target = target;
    target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mPicContent = finder.findRequiredViewAsType(source, R.id.pic_content, "field 'mPicContent'", ImageView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // A single lookup serves both the TextView field and the listener, so mBtnDone and doneView
    // are the same view.
    View doneButton = finder.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onDoneClick'");
    target.mBtnDone = finder.castView(doneButton, R.id.btn_done, "field 'mBtnDone'", TextView.class);
    doneView = doneButton;
    doneView.setOnClickListener(new SortingDoneListener(this, target));
    // Close has no activity field; only this binding keeps its view, so it can detach the listener
    // later.
    closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeView.setOnClickListener(new SortingCloseListener(this, target));
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    target.mIconClose = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mPicContent = null;
    target.mRecyclerView = null;
    target.mBtnDone = null;
    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    this.target = null;
  }
}
