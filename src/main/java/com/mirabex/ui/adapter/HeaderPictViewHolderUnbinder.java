package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import butterknife.a.c_2;

public final class HeaderPictViewHolderUnbinder<T extends NoteRecyclerViewAdapter.HeaderPictViewHolder> implements Unbinder {
    protected T target;

    /**
     * Only the time and picture fields are assigned. tv_time is the same id that the text header
     * uses.
     */
    public HeaderPictViewHolderUnbinder(T target, c_2 finder, Object source) {
        this.target = target;
        target.tvTime = finder.a(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.picContent = finder.a(source, R.id.pic_content, "field 'picContent'", ImageView.class);
    }
}
