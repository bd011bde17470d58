/*
 * Binds a HeaderPictViewHolder. bind casts the target to that type, which throws
 * ClassCastException for any other object, and returns a new HeaderPictViewHolderUnbinder built
 * from the holder, finder and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.HeaderPictViewHolder;

public final class NoteRecyclerViewAdapter$HeaderPictViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){HeaderPictViewHolder holder = (HeaderPictViewHolder) target; return new HeaderPictViewHolderUnbinder<>(holder, finder, source);}
}
