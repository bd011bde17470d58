package com.mirabex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

/**
 * Fills TopicActivity's title and icon fields and wires the close and sorting buttons.
 */
public final class TopicActivityBinding<T extends TopicActivity> implements Unbinder {
  protected T target;

  private View closeView;

  private View sortingView;

  public TopicActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
    target.mIconSorting = finder.findRequiredViewAsType(source, R.id.icon_sorting, "field 'mIconSorting'", ImageView.class);
    View view;
    // Listeners go on the btn_ views, not on the icon_ views bound above.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    this.closeView = view;
    view.setOnClickListener(new TopicCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_sorting, "method 'onSortingClick'");
    // Only the button views are kept here; the icons live on the target.
    this.sortingView = view;
    view.setOnClickListener(new TopicSortingClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.mTvTitle = null;
    target.mIconClose = null;
    target.mIconSorting = null;
    closeView.setOnClickListener(null);
    closeView = null;
    sortingView.setOnClickListener(null);
    sortingView = null;
    this.target = null;
  }
}
