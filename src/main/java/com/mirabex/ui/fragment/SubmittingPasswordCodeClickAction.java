/*
 * Sends a debounced click on the code button to
 * SubmittingResettingPasswordCodeFragment.onCodeClick. SubmittingPasswordCodeBinder installs this
 * listener on btn_code and clears it in unbind.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SubmittingPasswordCodeClickAction extends DebouncingOnClickListener {
  final SubmittingPasswordCodeBinder binder;

  final SubmittingResettingPasswordCodeFragment fragment;

  SubmittingPasswordCodeClickAction(SubmittingPasswordCodeBinder binder, SubmittingResettingPasswordCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onCodeClick();
  }
}
