package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import butterknife.a.c_2;

public final class IndicatorViewHolderUnbinder<T extends NoteRecyclerViewAdapter.IndicatorViewHolder> implements Unbinder {
    protected T target;

    /**
     * Assigns the loading image and text from source; both ids must exist in the indicator layout.
     */
    public IndicatorViewHolderUnbinder(T target, c_2 finder, Object source) {
        this.target = target;
        target.imgLoading = finder.a(source, R.id.img_loading, "field 'imgLoading'", ImageView.class);
        target.tvLoading = finder.a(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    }
}
