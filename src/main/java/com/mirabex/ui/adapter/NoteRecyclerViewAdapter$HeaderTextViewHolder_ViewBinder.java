/*
 * Binds a HeaderTextViewHolder. bind casts the target to that type, which throws
 * ClassCastException for any other object, and returns a new HeaderTextViewHolderUnbinder built
 * from the holder, finder and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.HeaderTextViewHolder;

public final class NoteRecyclerViewAdapter$HeaderTextViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){HeaderTextViewHolder holder = (HeaderTextViewHolder) target; return new HeaderTextViewHolderUnbinder<>(holder, finder, source);}
}
