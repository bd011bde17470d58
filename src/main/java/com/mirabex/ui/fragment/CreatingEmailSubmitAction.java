/*
 * Sends a click on the email-code form's submit button to the fragment's onSubmit.
 * DebouncingOnClickListener decides whether a click reaches doClick, so a burst of rapid taps does
 * not run onSubmit once per tap.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CreatingEmailSubmitAction extends DebouncingOnClickListener {
  final CreatingResettingEmailCodeFragmentUnbinder binder;

  final CreatingResettingEmailCodeFragment fragment;

  CreatingEmailSubmitAction(CreatingResettingEmailCodeFragmentUnbinder binder, CreatingResettingEmailCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onSubmit();
  }
}
