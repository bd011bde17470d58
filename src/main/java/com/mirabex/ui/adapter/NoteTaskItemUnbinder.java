/*
 * Attaches a task row holder's views and later detaches them. The constructor looks up each view
 * by id through the Finder, stores it in the matching holder field and keeps the holder. unbind
 * sets each of those fields back to null and then drops the holder. The string given with each
 * lookup names the field, so Finder's error for a missing view says which field failed.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.daimajia.swipe.SwipeLayout;
import com.mirabex.R;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.ItemTaskViewHolder;

public final class NoteTaskItemUnbinder<T extends ItemTaskViewHolder> implements Unbinder {
    protected T target;

    /**
     * findRequiredView and findRequiredViewAsType throw when the id is absent from source, so the
     * layout must contain all nine ids or construction fails before target is usable.
     */
    public NoteTaskItemUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // The AsType lookups also cast, so the view at each of these ids must be of the given
        // class, such as SwipeLayout here.
        target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        // These three plain lookups only need a View, so any view type in the layout fits.
        target.btnCheckbox = finder.findRequiredView(source, R.id.btn_checkbox, "field 'btnCheckbox'");
        target.btnTrash = finder.findRequiredView(source, R.id.btn_trash, "field 'btnTrash'");
        target.btnEdit = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvIndicator = finder.findRequiredView(source, R.id.tv_indicator, "field 'tvIndicator'");
        target.iconCheckbox = finder.findRequiredViewAsType(source, R.id.icon_checkbox, "field 'iconCheckbox'", ImageView.class);
        target.iconTrash = finder.findRequiredViewAsType(source, R.id.icon_trash, "field 'iconTrash'", ImageView.class);
        target.iconEdit = finder.findRequiredViewAsType(source, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.swipeLayout = null;
        target.btnCheckbox = null;
        target.btnTrash = null;
        target.btnEdit = null;
        target.tvContent = null;
        target.tvIndicator = null;
        target.iconCheckbox = null;
        target.iconTrash = null;
        target.iconEdit = null;
        // The holder reference is cleared after its fields, so a second unbind call dereferences
        // null and throws NullPointerException.
        target = null;
    }
}
