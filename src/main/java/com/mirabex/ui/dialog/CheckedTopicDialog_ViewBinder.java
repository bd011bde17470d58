/*
 * ButterKnife ViewBinder for CheckedTopicDialog; it casts the target and returns a
 * CheckedTopicDialog_ViewBinding built from target, finder and source.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class CheckedTopicDialog_ViewBinder implements butterknife.internal.ViewBinder {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final Object target, Object source) {
        return new CheckedTopicDialog_ViewBinding<>((CheckedTopicDialog) target, finder, source);
    }

}
