package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a code-button click to the fragment's onCodeClick; the binder is held alongside the
 * fragment.
 */
final class CreatingPasswordCodeClickAction extends a_2 {
  final CreatingPasswordCodeBinder binder;

  final CreatingResettingPasswordCodeFragment fragment;

  CreatingPasswordCodeClickAction(CreatingPasswordCodeBinder binder, CreatingResettingPasswordCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onCodeClick();
  }
}
