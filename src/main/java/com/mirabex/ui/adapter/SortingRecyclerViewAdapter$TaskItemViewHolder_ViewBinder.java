package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortingRecyclerViewAdapter$TaskItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // target must be a SortingRecyclerViewAdapter$TaskItemViewHolder, or this cast throws
        // ClassCastException.
        SortingRecyclerViewAdapter$TaskItemViewHolder holder = (SortingRecyclerViewAdapter$TaskItemViewHolder) target;
        return new SortingTaskItemViewBinder<>(holder, finder, source);
    }
}
