package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

public final class UncheckableTagRecyclerViewAdapter$ItemViewHolder_ViewBinder implements g {
    @Override
    public Unbinder a(c_2 finder, Object target, Object source) {
        // target must be an UncheckableTagRecyclerViewAdapter$ItemViewHolder, or this cast throws
        // ClassCastException.
        UncheckableTagRecyclerViewAdapter$ItemViewHolder holder = (UncheckableTagRecyclerViewAdapter$ItemViewHolder) target;
        return new UncheckableTagItemViewBinder<>(holder, finder, source);
    }
}
