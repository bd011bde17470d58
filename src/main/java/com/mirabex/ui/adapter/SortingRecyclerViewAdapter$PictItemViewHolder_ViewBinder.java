/*
 * ButterKnife ViewBinder for PictItemViewHolder: bind casts target to that holder, throwing
 * ClassCastException otherwise, and returns a new SortingPictItemViewBinder built from it, finder
 * and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.SortingRecyclerViewAdapter.PictItemViewHolder;

public final class SortingRecyclerViewAdapter$PictItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        PictItemViewHolder holder = (PictItemViewHolder) target;
        return new SortingPictItemViewBinder<>(holder, finder, source);
    }
}
