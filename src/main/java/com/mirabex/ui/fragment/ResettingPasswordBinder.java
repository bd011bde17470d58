/*
 * Binds the password-reset fragment. The constructor stores the password and confirmation fields
 * on the target and attaches a listener on btn_submit that calls onSubmit. A required lookup
 * fails, naming the field or method, when an id is missing from source.
 */
package com.mirabex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class ResettingPasswordBinder<T extends ResettingPasswordFragment> implements
    Unbinder {
  protected T target;

  private View submitView;

  public ResettingPasswordBinder(final T target,
      Finder finder, Object source) {
    this.target = target;

    target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtConfirmation = finder.findRequiredViewAsType(source, R.id.et_confirmation, "field 'mEtConfirmation'", EditText.class);
    submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    submitView.setOnClickListener(new ResettingPasswordSubmitAction(this, target));
  }

  /**
   * Call this only once. It removes the submit listener and nulls both fields, the view and
   * target, and a second call would dereference the null target.
   */
  @Override
  public void unbind() {
    target.mEtPassword = null;
    target.mEtConfirmation = null;
    submitView.setOnClickListener(null);
    submitView = null;
    target = null;
  }
}
