/*
 * ButterKnife ViewBinder for CreatingLockDialog; it casts the target and returns a
 * CreatingLockDialog_ViewBinding built from target, finder and source.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class CreatingLockDialog_ViewBinder implements butterknife.internal.ViewBinder {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final Object target, Object source) {
        return new CreatingLockDialog_ViewBinding<>((CreatingLockDialog) target, finder, source);
    }

}
