package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a code-button click to the fragment's onCodeClick; the binder is held alongside the
 * fragment.
 */
final class SubmittingPasswordCodeClickAction extends a_2 {
  final SubmittingPasswordCodeBinder binder;

  final SubmittingResettingPasswordCodeFragment fragment;

  SubmittingPasswordCodeClickAction(SubmittingPasswordCodeBinder binder, SubmittingResettingPasswordCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onCodeClick();
  }
}
