/*
 * Binds an IndicatorViewHolder. bind casts the target to that type, which throws
 * ClassCastException for any other object, and returns a new IndicatorViewHolderUnbinder built
 * from the holder, finder and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.IndicatorViewHolder;

public final class NoteRecyclerViewAdapter$IndicatorViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){IndicatorViewHolder holder = (IndicatorViewHolder) target; return new IndicatorViewHolderUnbinder<>(holder, finder, source);}
}
