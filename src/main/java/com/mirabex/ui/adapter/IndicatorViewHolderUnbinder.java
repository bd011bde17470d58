/*
 * Binds the loading ImageView and loading TextView of an IndicatorViewHolder by resource id, and
 * nulls both fields and its own target in unbind(). Both are required lookups, so the layout must
 * include both ids.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.IndicatorViewHolder;
import butterknife.internal.Finder;

public final class IndicatorViewHolderUnbinder<T extends IndicatorViewHolder> implements Unbinder {
    protected T target;

    public IndicatorViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.imgLoading = finder.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", ImageView.class);
        target.tvLoading = finder.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    }

    @Override
    public void unbind() {
        target.imgLoading = null;
        target.tvLoading = null;
        target = null;
    }
}
