package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Casts the target to the footer holder, so any other target type throws ClassCastException.
 */
public final class NoteRecyclerViewAdapter$FooterViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder,Object target,Object source){NoteRecyclerViewAdapter$FooterViewHolder holder = (NoteRecyclerViewAdapter$FooterViewHolder) target; return new FooterViewHolderUnbinder<>(holder, finder, source);}
}
