package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

public final class TagRecyclerViewAdapter$ItemViewHolder_ViewBinder implements g {
    @Override
    public Unbinder a(c_2 finder, Object target, Object source) {
        // target must be a TagRecyclerViewAdapter$ItemViewHolder, or this cast throws
        // ClassCastException.
        TagRecyclerViewAdapter$ItemViewHolder holder = (TagRecyclerViewAdapter$ItemViewHolder) target;
        return new TagItemViewBinder<>(holder, finder, source);
    }
}
