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

  public GuideActivityBinding(final T target, butterknife.a.c_2 finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.a(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = finder.a(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Close is the only click handler; the recycler view is bound as a field only.
    view = finder.a(source, R.id.btn_close, "method 'onCloseClick'");
    this.closeView = view;
    view.setOnClickListener(new GuideCloseClickListener(this, target));
  }
}
