/*
 * Adapts ButterKnife's ViewBinder contract for checkable tag rows: bind casts the target to
 * ItemViewHolder and returns a CheckableTagItemViewBinder built from that holder, the finder and
 * the source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.CheckableTagRecyclerViewAdapter.ItemViewHolder;

public final class CheckableTagRecyclerViewAdapter$ItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder, Object target, Object source) {
        ItemViewHolder holder = (ItemViewHolder) target;
        return new CheckableTagItemViewBinder<>(holder, finder, source);
    }
}
