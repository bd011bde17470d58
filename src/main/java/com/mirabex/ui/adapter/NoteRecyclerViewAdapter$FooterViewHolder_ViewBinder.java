/*
 * Binds a FooterViewHolder. bind casts the target to that type, which throws ClassCastException
 * for any other object, and returns a new FooterViewHolderUnbinder built from the holder, finder
 * and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.FooterViewHolder;

public final class NoteRecyclerViewAdapter$FooterViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){FooterViewHolder holder = (FooterViewHolder) target; return new FooterViewHolderUnbinder<>(holder, finder, source);}
}
