/*
 * ButterKnife ViewBinder for CheckedTagDialog; it casts the target and returns a
 * CheckedTagDialog_ViewBinding built from target, finder and source.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class CheckedTagDialog_ViewBinder implements butterknife.internal.ViewBinder {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final Object target, Object source) {
        return new CheckedTagDialog_ViewBinding<>((CheckedTagDialog) target, finder, source);
    }

}
