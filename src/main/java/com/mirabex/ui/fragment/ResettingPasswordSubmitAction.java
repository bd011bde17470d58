package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a submit click to the fragment's onSubmit; the binder is held alongside the fragment.
 */
final class ResettingPasswordSubmitAction extends a_2 {
  final ResettingPasswordBinder binder;

  final ResettingPasswordFragment fragment;

  ResettingPasswordSubmitAction(ResettingPasswordBinder binder, ResettingPasswordFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onSubmit();
  }
}
