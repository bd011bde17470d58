package com.mirabex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;

/**
 * Binds SignUpActivity. The submit button is both the mBtnSubmit field and the onSubmit click
 * source, and close is click-only.
 */
public final class SignUpUnbinder<T extends SignUpActivity>
  implements Unbinder
{

  protected T target;
  private View closeView;
  private View submitView;

  public SignUpUnbinder(final T target, butterknife.a.c_2 butterknifefinder, Object obj)
  {
    this.target = target;
    View submitButton = butterknifefinder.a(obj, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmit'");
    // The second call types the same submit view as TextView, using submitButton as its source.
    target.mBtnSubmit = butterknifefinder.a(submitButton, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = submitButton;
    submitView.setOnClickListener(new SignUpSubmitListener(this, target));
    closeView = butterknifefinder.a(obj, R.id.btn_close, "method 'onCloseClick'");
    closeView.setOnClickListener(new SignUpCloseListener(this, target));
  }
}
