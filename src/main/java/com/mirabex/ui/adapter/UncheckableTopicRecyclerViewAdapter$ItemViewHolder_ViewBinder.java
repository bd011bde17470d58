/*
 * ButterKnife ViewBinder for this adapter's ItemViewHolder: bind casts target, throwing
 * ClassCastException otherwise, and returns a new UncheckableTopicItemViewBinder built from
 * holder, finder and source.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.UncheckableTopicRecyclerViewAdapter.ItemViewHolder;

public final class UncheckableTopicRecyclerViewAdapter$ItemViewHolder_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        ItemViewHolder holder = (ItemViewHolder) target;
        return new UncheckableTopicItemViewBinder<>(holder, finder, source);
    }
}
