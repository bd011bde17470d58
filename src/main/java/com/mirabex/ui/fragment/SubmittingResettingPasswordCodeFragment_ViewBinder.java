/*
 * Builds the binder that wires a SubmittingResettingPasswordCodeFragment to its views. object must
 * be that fragment or the cast throws, and inner is handed on as the view source.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;

public final class SubmittingResettingPasswordCodeFragment_ViewBinder implements butterknife.internal.ViewBinder {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, Object object, Object inner) {
        SubmittingResettingPasswordCodeFragment fragment =
                (SubmittingResettingPasswordCodeFragment) object;

        return new SubmittingPasswordCodeBinder<SubmittingResettingPasswordCodeFragment>(fragment, finder, inner);
    }
}
