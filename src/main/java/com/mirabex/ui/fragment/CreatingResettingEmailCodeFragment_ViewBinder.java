/*
 * Lets ButterKnife bind the email code fragment by passing the target, finder and source to a new
 * CreatingResettingEmailCodeFragmentUnbinder, which is returned for later unbinding.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatingResettingEmailCodeFragment_ViewBinder
        implements ViewBinder<CreatingResettingEmailCodeFragment> {

  @Override
  public Unbinder bind(Finder finder, final CreatingResettingEmailCodeFragment target,
      Object source) {
    return new CreatingResettingEmailCodeFragmentUnbinder(target, finder, source);
  }
}
