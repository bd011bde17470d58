package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

public final class SortingRecyclerViewAdapter$PictItemViewHolder_ViewBinder implements g {
    @Override
    public Unbinder a(c_2 finder, Object target, Object source) {
        // target must be a SortingRecyclerViewAdapter$PictItemViewHolder, or this cast throws
        // ClassCastException.
        SortingRecyclerViewAdapter$PictItemViewHolder holder = (SortingRecyclerViewAdapter$PictItemViewHolder) target;
        return new SortingPictItemViewBinder<>(holder, finder, source);
    }
}
