/*
 * Binds the password-code submitting fragment. The constructor stores the code field on the target
 * and attaches listeners to btn_submit and btn_code that call onSubmit and onCodeClick. Each
 * lookup is required, so the layout must contain all three ids.
 */
package com.mirabex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class SubmittingPasswordCodeBinder<T extends SubmittingResettingPasswordCodeFragment> implements
    Unbinder {
  protected T target;

  private View submitView;
  private View codeView;

  public SubmittingPasswordCodeBinder(final T target,
      Finder finder, Object source) {
    this.target = target;

    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    submitView.setOnClickListener(new SubmittingPasswordSubmitAction(this, target));
    codeView = finder.findRequiredView(source, R.id.btn_code, "method 'onCodeClick'");
    codeView.setOnClickListener(new SubmittingPasswordCodeClickAction(this, target));
  }

  /**
   * Clears both listeners before dropping the views and target. It must run once only, since
   * target is null afterwards.
   */
  @Override
  public void unbind() {
    target.mEtCode = null;
    submitView.setOnClickListener(null);
    submitView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    target = null;
  }
}
