/*
 * Lets ButterKnife bind a NoteFormFragment by creating a NoteFormBinder for the target and source,
 * which is returned for later unbinding.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoteFormFragment_ViewBinder implements ViewBinder<NoteFormFragment> {

    @Override
    public Unbinder bind(Finder finder, final NoteFormFragment target, Object source) {
        return new NoteFormBinder(target, finder, source);
    }
}
