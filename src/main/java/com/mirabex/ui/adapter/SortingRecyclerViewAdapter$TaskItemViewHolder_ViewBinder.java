/*
 * ButterKnife ViewBinder for TaskItemViewHolder: bind casts target to that holder, throwing
 * ClassCastException otherwise, and returns a new SortingTaskItemViewBinder built from it, finder
 * and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.SortingRecyclerViewAdapter.TaskItemViewHolder;

public final class SortingRecyclerViewAdapter$TaskItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        TaskItemViewHolder holder = (TaskItemViewHolder) target;
        return new SortingTaskItemViewBinder<>(holder, finder, source);
    }
}
