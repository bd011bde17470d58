package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a submit click to the fragment's onSubmit; the binder is held alongside the fragment.
 */
final class SubmittingEmailCodeSubmitAction extends a_2 {
  final SubmittingEmailCodeBinder binder;

  final SubmittingResettingEmailCodeFragment fragment;

  SubmittingEmailCodeSubmitAction(SubmittingEmailCodeBinder binder, SubmittingResettingEmailCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onSubmit();
  }
}
