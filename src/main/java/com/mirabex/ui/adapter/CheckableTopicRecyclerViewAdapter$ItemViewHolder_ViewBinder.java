package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.CheckableTopicRecyclerViewAdapter.ItemViewHolder;

/**
 * target must be the topic item holder, or the cast throws ClassCastException.
 */
public final class CheckableTopicRecyclerViewAdapter$ItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder, Object target, Object source) {
        ItemViewHolder holder = (ItemViewHolder) target;
        // The caller keeps the returned Unbinder to release these bindings later.
        return new CheckableTopicItemViewBinder<>(holder, finder, source);
    }
}
