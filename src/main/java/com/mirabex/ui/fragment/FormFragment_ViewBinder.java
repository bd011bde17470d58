/*
 * Lets ButterKnife bind a FormFragment by creating a FormFragmentBinder for the target and source,
 * which is returned for later unbinding.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FormFragment_ViewBinder implements ViewBinder<FormFragment> {

    @Override
    public Unbinder bind(Finder finder, final FormFragment target, Object source) {
        return new FormFragmentBinder(target, finder, source);
    }
}
