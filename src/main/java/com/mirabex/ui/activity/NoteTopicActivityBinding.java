package com.mirabex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

/**
 * Fills NoteTopicActivity's title, list and done fields, and wires the done, close, search and
 * checked buttons.
 */
public final class NoteTopicActivityBinding<T extends NoteTopicActivity> implements Unbinder {
  protected T target;

  private View doneView;

  private View closeView;

  private View searchView;

  private View checkedView;

  public NoteTopicActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onDoneClick'");
    // The same view is both a field and a click target; cast it for the field
    target.mBtnDone = finder.castView(view, R.id.btn_done, "field 'mBtnDone'", TextView.class);
    // doneView keeps the untyped lookup; mBtnDone holds the typed one for the activity.
    this.doneView = view;
    view.setOnClickListener(new NoteTopicDoneClickListener(this, target));
    // Close, search and checked get no fields on the target; only their listeners are set.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    this.closeView = view;
    view.setOnClickListener(new NoteTopicCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onSearchClick'");
    this.searchView = view;
    view.setOnClickListener(new NoteTopicSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_checked, "method 'onCheckedClick'");
    this.checkedView = view;
    view.setOnClickListener(new NoteTopicCheckedClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mBtnDone = null;
    doneView.setOnClickListener(null);
    doneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    checkedView.setOnClickListener(null);
    checkedView = null;
    this.target = null;
  }
}
