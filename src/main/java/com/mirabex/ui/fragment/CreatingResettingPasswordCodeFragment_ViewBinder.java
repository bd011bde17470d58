/*
 * Lets ButterKnife bind the password code fragment by passing the target, finder and source to a
 * new CreatingPasswordCodeBinder, which is returned for later unbinding.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatingResettingPasswordCodeFragment_ViewBinder
        implements ViewBinder<CreatingResettingPasswordCodeFragment> {

    @Override
    public Unbinder bind(Finder finder, final CreatingResettingPasswordCodeFragment target, Object source) {
        return new CreatingPasswordCodeBinder(target, finder, source);
    }
}
