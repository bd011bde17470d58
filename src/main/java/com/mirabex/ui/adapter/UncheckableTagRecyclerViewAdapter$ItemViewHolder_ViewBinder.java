/*
 * ButterKnife ViewBinder for this adapter's ItemViewHolder: bind casts target, throwing
 * ClassCastException otherwise, and returns a new UncheckableTagItemViewBinder built from holder,
 * finder and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.UncheckableTagRecyclerViewAdapter.ItemViewHolder;

public final class UncheckableTagRecyclerViewAdapter$ItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        ItemViewHolder holder = (ItemViewHolder) target;
        return new UncheckableTagItemViewBinder<>(holder, finder, source);
    }
}
