package com.mirabex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

/**
 * Fills UpdatingPasswordActivity's title and wires the submit and close buttons.
 */
public final class UpdatingPasswordActivityBinding<T extends UpdatingPasswordActivity> implements Unbinder {
  protected T target;

  private View submitView;

  private View closeView;

  public UpdatingPasswordActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The buttons get no fields on the target; only their views are kept here.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    this.submitView = view;
    view.setOnClickListener(new UpdatingPasswordSubmitListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    this.closeView = view;
    view.setOnClickListener(new UpdatingPasswordCloseListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.mTvTitle = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    this.target = null;
  }
}
