package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

public final class SortingRecyclerViewAdapter$ItemViewHolder_ViewBinder implements g {
    @Override
    public Unbinder a(c_2 finder, Object target, Object source) {
        // target must be a SortingRecyclerViewAdapter$ItemViewHolder, or this cast throws
        // ClassCastException.
        SortingRecyclerViewAdapter$ItemViewHolder holder = (SortingRecyclerViewAdapter$ItemViewHolder) target;
        return new SortingItemViewBinder<>(holder, finder, source);
    }
}
