/*
 * ButterKnife ViewBinder for the tag adapter's ItemViewHolder: bind casts target, throwing
 * ClassCastException otherwise, and returns a new TagItemViewBinder as the Unbinder.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.TagRecyclerViewAdapter.ItemViewHolder;

public final class TagRecyclerViewAdapter$ItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        ItemViewHolder holder = (ItemViewHolder) target;
        return new TagItemViewBinder<>(holder, finder, source);
    }
}
