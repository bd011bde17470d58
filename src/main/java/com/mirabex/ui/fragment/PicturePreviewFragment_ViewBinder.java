/*
 * Lets ButterKnife bind a PicturePreviewFragment by creating a PicturePreviewBinder for the target
 * and source, which is returned for later unbinding.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PicturePreviewFragment_ViewBinder implements ViewBinder<PicturePreviewFragment> {

    @Override
    public Unbinder bind(Finder finder, final PicturePreviewFragment target, Object source) {
        return new PicturePreviewBinder(target, finder, source);
    }
}
