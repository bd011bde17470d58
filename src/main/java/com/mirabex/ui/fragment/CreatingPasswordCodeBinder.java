/*
 * Binds the password-code fragment's views. The constructor looks up the email field and the
 * submit and code buttons in source, stores the field on the target, and attaches listeners that
 * call the target's onSubmit and onCodeClick. unbind undoes each of these steps.
 */
package com.mirabex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class CreatingPasswordCodeBinder<T extends CreatingResettingPasswordCodeFragment> implements Unbinder {
  protected T target;

  private View submitView;
  private View codeView;

  public CreatingPasswordCodeBinder(final T target, Finder finder,
                                    Object source) {
    this.target = target;

    // The findRequired lookups fail when an id is missing from source, and the description string
    // names the field or method in that failure, so the layout must contain all three ids.
    target.mEtEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    submitView.setOnClickListener(new CreatingPasswordSubmitAction(this, target));
    codeView = finder.findRequiredView(source, R.id.btn_code, "method 'onCodeClick'");
    codeView.setOnClickListener(new CreatingPasswordCodeClickAction(this, target));
  }

  @Override
  public void unbind() {
    // Call this at most once. It nulls target and both views, so a second call would dereference
    // the cleared references.
    target.mEtEmail = null;
    submitView.setOnClickListener(null);
    submitView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    target = null;
  }
}
