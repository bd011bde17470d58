package com.mirabex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

/**
 * Fills GuideActivity's title and list fields and wires the close button.
 */
public final class GuideActivityBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  private View closeView;

  public GuideActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Close is the only click handler; the recycler view is bound as a field only.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    this.closeView = view;
    view.setOnClickListener(new GuideCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    this.target = null;
  }
}
