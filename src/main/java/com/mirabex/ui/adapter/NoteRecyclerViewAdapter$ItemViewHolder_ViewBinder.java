/*
 * Binds an ItemViewHolder. bind casts the target to that type, which throws ClassCastException for
 * any other object, and returns a new NoteItemViewBinder built from the holder, finder and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.ItemViewHolder;

public final class NoteRecyclerViewAdapter$ItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){ItemViewHolder holder = (ItemViewHolder) target; return new NoteItemViewBinder<>(holder, finder, source);}
}
