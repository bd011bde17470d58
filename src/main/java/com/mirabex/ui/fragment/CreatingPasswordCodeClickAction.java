/*
 * Sends a debounced click on the code button to the password-code fragment's onCodeClick. doClick
 * calls only the fragment, although the binder is stored as well.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CreatingPasswordCodeClickAction extends DebouncingOnClickListener {
  final CreatingPasswordCodeBinder binder;

  final CreatingResettingPasswordCodeFragment fragment;

  CreatingPasswordCodeClickAction(CreatingPasswordCodeBinder binder, CreatingResettingPasswordCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onCodeClick();
  }
}
