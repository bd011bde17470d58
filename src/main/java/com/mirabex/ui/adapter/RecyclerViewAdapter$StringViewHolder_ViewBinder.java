package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

public final class RecyclerViewAdapter$StringViewHolder_ViewBinder implements g {
    @Override
    public Unbinder a(c_2 finder, Object target, Object source) {
        // target must be a RecyclerViewAdapter$StringViewHolder, or this cast throws
        // ClassCastException.
        RecyclerViewAdapter$StringViewHolder holder = (RecyclerViewAdapter$StringViewHolder) target;
        return new StringItemViewBinder<>(holder, finder, source);
    }
}
