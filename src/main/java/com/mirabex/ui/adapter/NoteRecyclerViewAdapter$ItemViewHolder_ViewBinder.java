package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Casts the target to the item holder, so any other type throws ClassCastException.
 */
public final class NoteRecyclerViewAdapter$ItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){NoteRecyclerViewAdapter$ItemViewHolder holder = (NoteRecyclerViewAdapter$ItemViewHolder) target; return new NoteItemViewBinder<>(holder, finder, source);}
}
