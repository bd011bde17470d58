/*
 * Sends a debounced click on the password-reset submit button to
 * ResettingPasswordFragment.onSubmit. ResettingPasswordBinder installs this listener and removes
 * it in unbind.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ResettingPasswordSubmitAction extends DebouncingOnClickListener {
  final ResettingPasswordBinder binder;

  final ResettingPasswordFragment fragment;

  ResettingPasswordSubmitAction(ResettingPasswordBinder binder, ResettingPasswordFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onSubmit();
  }
}
