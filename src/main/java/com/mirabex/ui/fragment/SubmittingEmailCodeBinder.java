/*
 * Binds the email-code submitting fragment. The constructor stores the code field on the target
 * and wires btn_submit to a listener that calls onSubmit. Any missing id makes the required lookup
 * fail. unbind clears the listener and all references once.
 */
package com.mirabex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class SubmittingEmailCodeBinder<T extends SubmittingResettingEmailCodeFragment> implements
    Unbinder {
  protected T target;

  private View submitView;

  public SubmittingEmailCodeBinder(final T target,
      Finder finder, Object source) {
    this.target = target;

    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    submitView.setOnClickListener(new SubmittingEmailCodeSubmitAction(this, target));
  }

  @Override
  public void unbind() {
    target.mEtCode = null;
    submitView.setOnClickListener(null);
    submitView = null;
    target = null;
  }
}
