/*
 * Lets ButterKnife bind a ResettingPasswordFragment by creating a ResettingPasswordBinder for the
 * target and source, which is returned for later unbinding.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResettingPasswordFragment_ViewBinder implements ViewBinder<ResettingPasswordFragment> {

    @Override
    public Unbinder bind(Finder finder, final ResettingPasswordFragment target, Object source) {
        return new ResettingPasswordBinder(target, finder, source);
    }
}
