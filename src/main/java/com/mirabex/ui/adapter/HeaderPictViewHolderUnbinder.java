/*
 * Binds the time TextView and the picture ImageView of a HeaderPictViewHolder by resource id, and
 * nulls both fields and its own target in unbind(). Both are required lookups, so the bound layout
 * must contain both ids.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.HeaderPictViewHolder;
import butterknife.internal.Finder;

public final class HeaderPictViewHolderUnbinder<T extends HeaderPictViewHolder> implements Unbinder {
    protected T target;

    public HeaderPictViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.picContent = finder.findRequiredViewAsType(source, R.id.pic_content, "field 'picContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.tvTime = null;
        target.picContent = null;
        target = null;
    }
}
