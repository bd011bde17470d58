package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

public final class SortingRecyclerViewAdapter$TaskItemViewHolder_ViewBinder implements g {
    @Override
    public Unbinder a(c_2 finder, Object target, Object source) {
        // target must be a SortingRecyclerViewAdapter$TaskItemViewHolder, or this cast throws
        // ClassCastException.
        SortingRecyclerViewAdapter$TaskItemViewHolder holder = (SortingRecyclerViewAdapter$TaskItemViewHolder) target;
        return new SortingTaskItemViewBinder<>(holder, finder, source);
    }
}
