package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

public final class TopicRecyclerViewAdapter$ItemViewHolder_ViewBinder implements g {
    @Override
    public Unbinder a(c_2 finder, Object target, Object source) {
        // target must be a TopicRecyclerViewAdapter$ItemViewHolder, or this cast throws
        // ClassCastException.
        TopicRecyclerViewAdapter$ItemViewHolder holder = (TopicRecyclerViewAdapter$ItemViewHolder) target;
        return new TopicItemViewBinder<>(holder, finder, source);
    }
}
