package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a submit click to the fragment's onSubmit; the binder is held alongside the fragment.
 */
final class SubmittingPasswordSubmitAction extends a_2 {
  final SubmittingPasswordCodeBinder binder;

  final SubmittingResettingPasswordCodeFragment fragment;

  SubmittingPasswordSubmitAction(SubmittingPasswordCodeBinder binder, SubmittingResettingPasswordCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onSubmit();
  }
}
