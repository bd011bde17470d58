/*
 * Binds an ItemTaskViewHolder. bind casts the target to that type, which throws ClassCastException
 * for any other object, and returns a new NoteTaskItemUnbinder built from the holder, finder and
 * source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.ItemTaskViewHolder;

public final class NoteRecyclerViewAdapter$ItemTaskViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){ItemTaskViewHolder holder = (ItemTaskViewHolder) target; return new NoteTaskItemUnbinder<>(holder, finder, source);}
}
