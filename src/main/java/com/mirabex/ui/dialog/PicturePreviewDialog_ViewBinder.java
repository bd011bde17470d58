/*
 * ButterKnife ViewBinder for PicturePreviewDialog; it casts the target and returns a
 * PicturePreviewDialog_ViewBinding built from target, finder and source.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class PicturePreviewDialog_ViewBinder implements butterknife.internal.ViewBinder {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final Object target, Object source) {
        return new PicturePreviewDialog_ViewBinding<>((PicturePreviewDialog) target, finder, source);
    }

}
