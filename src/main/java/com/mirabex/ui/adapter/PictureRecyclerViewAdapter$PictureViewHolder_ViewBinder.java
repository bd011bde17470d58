/*
 * Binds a PictureViewHolder. bind casts the target to that type, which throws ClassCastException
 * for any other object, and returns a new PictureItemViewBinder built from the holder, finder and
 * source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.PictureRecyclerViewAdapter.PictureViewHolder;

public final class PictureRecyclerViewAdapter$PictureViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){PictureViewHolder holder = (PictureViewHolder) target; return new PictureItemViewBinder<>(holder, finder, source);}
}
