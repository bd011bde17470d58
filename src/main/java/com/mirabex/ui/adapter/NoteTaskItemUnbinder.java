package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.daimajia.swipe.SwipeLayout;
import com.mirabex.R;

/**
 * Fills every view field of a task holder by resource id when constructed, and keeps the holder in
 * target.
 */
public final class NoteTaskItemUnbinder<T extends NoteRecyclerViewAdapter$ItemTaskViewHolder> implements Unbinder {
    protected T target;

    public NoteTaskItemUnbinder(T target, c_2 finder, Object source) {
        this.target = target;
        // The quoted field names are plain text arguments. Assignment goes to the field on the
        // left, so renames must update both.
        target.swipeLayout = finder.a(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        target.btnCheckbox = finder.a(source, R.id.btn_checkbox, "field 'btnCheckbox'");
        target.btnTrash = finder.a(source, R.id.btn_trash, "field 'btnTrash'");
        target.btnEdit = finder.a(source, R.id.btn_edit, "field 'btnEdit'");
        target.tvContent = finder.a(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvIndicator = finder.a(source, R.id.tv_indicator, "field 'tvIndicator'");
        target.iconCheckbox = finder.a(source, R.id.icon_checkbox, "field 'iconCheckbox'", ImageView.class);
        target.iconTrash = finder.a(source, R.id.icon_trash, "field 'iconTrash'", ImageView.class);
        target.iconEdit = finder.a(source, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
    }
}
