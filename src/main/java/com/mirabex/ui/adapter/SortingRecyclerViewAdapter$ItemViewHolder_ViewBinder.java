package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortingRecyclerViewAdapter$ItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // target must be a SortingRecyclerViewAdapter$ItemViewHolder, or this cast throws
        // ClassCastException.
        SortingRecyclerViewAdapter$ItemViewHolder holder = (SortingRecyclerViewAdapter$ItemViewHolder) target;
        return new SortingItemViewBinder<>(holder, finder, source);
    }
}
