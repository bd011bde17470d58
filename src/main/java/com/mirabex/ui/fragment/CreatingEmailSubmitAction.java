package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a click to the fragment's onSubmit; the binder is held alongside the fragment.
 */
final class CreatingEmailSubmitAction extends a_2 {
  final CreatingResettingEmailCodeFragmentUnbinder binder;

  final CreatingResettingEmailCodeFragment fragment;

  CreatingEmailSubmitAction(CreatingResettingEmailCodeFragmentUnbinder binder, CreatingResettingEmailCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onSubmit();
  }
}
