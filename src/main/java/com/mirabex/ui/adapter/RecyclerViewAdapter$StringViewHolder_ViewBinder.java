/*
 * ButterKnife ViewBinder for StringViewHolder: bind casts target to it, throwing
 * ClassCastException for any other type, and returns a new StringItemViewBinder as the Unbinder.
 */
package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mirabex.ui.adapter.RecyclerViewAdapter.StringViewHolder;

public final class RecyclerViewAdapter$StringViewHolder_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        StringViewHolder holder = (StringViewHolder) target;
        return new StringItemViewBinder<>(holder, finder, source);
    }
}
