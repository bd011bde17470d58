/*
 * Binds SignUpActivity's submit button. A single required lookup is cast to TextView for
 * mBtnSubmit, and that same view gets a SignUpSubmitListener that calls onSubmit(). The close
 * button gets only a SignUpCloseListener. unbind() nulls mBtnSubmit, detaches both listeners and
 * clears target, so it must not run twice or it hits a null target.
 */
package com.mirabex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

public final class SignUpUnbinder<T extends SignUpActivity>
  implements Unbinder
{

  protected T target;
  private View closeView;
  private View submitView;

  public SignUpUnbinder(final T target, butterknife.internal.Finder finder, Object source)
  {
    this.target = target;
    View submitButton = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmit'");
    target.mBtnSubmit = finder.castView(submitButton, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = submitButton;
    submitView.setOnClickListener(new SignUpSubmitListener(this, target));
    closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeView.setOnClickListener(new SignUpCloseListener(this, target));
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    target.mBtnSubmit = null;
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    this.target = null;
  }
}
