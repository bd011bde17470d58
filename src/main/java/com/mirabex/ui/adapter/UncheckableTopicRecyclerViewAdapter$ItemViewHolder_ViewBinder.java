package com.mirabex.ui.adapter;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

public final class UncheckableTopicRecyclerViewAdapter$ItemViewHolder_ViewBinder implements g {
    @Override
    public Unbinder a(c_2 finder, Object target, Object source) {
        // target must be an UncheckableTopicRecyclerViewAdapter$ItemViewHolder, or this cast
        // throws ClassCastException, so callers pass matching types.
        UncheckableTopicRecyclerViewAdapter$ItemViewHolder holder = (UncheckableTopicRecyclerViewAdapter$ItemViewHolder) target;
        return new UncheckableTopicItemViewBinder<>(holder, finder, source);
    }
}
