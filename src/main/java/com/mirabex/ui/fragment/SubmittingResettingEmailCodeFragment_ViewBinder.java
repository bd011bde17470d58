package com.mirabex.ui.fragment;

import butterknife.Unbinder;

/**
 * Casts the bound object to this fragment type. Any other type throws ClassCastException before a
 * binder is built.
 */
public final class SubmittingResettingEmailCodeFragment_ViewBinder implements butterknife.a.g {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, Object object, Object inner) {
        SubmittingResettingEmailCodeFragment fragment = (SubmittingResettingEmailCodeFragment) object;
        return new SubmittingEmailCodeBinder<SubmittingResettingEmailCodeFragment>(fragment, finder, inner);
    }
}
