package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Casts the target to the picture holder, so any other type throws ClassCastException.
 */
public final class PictureRecyclerViewAdapter$PictureViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){PictureRecyclerViewAdapter$PictureViewHolder holder = (PictureRecyclerViewAdapter$PictureViewHolder) target; return new PictureItemViewBinder<>(holder, finder, source);}
}
