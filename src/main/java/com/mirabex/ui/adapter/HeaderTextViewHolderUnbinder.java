/*
 * Binds seven views of a HeaderTextViewHolder by resource id: a swipe layout, trash and edit
 * buttons, their two icons, and the time and content text views. unbind() nulls every one of them
 * and then its own target, so the holder no longer references those views.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.mirabex.R;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.HeaderTextViewHolder;
import butterknife.internal.Finder;

public final class HeaderTextViewHolderUnbinder<T extends HeaderTextViewHolder> implements Unbinder {
    protected T target;

    /**
     * The swipe layout must be assigned here, because the header click listeners call close() on it.
     * Trash and edit are bound as buttons and as icons.
     */
    public HeaderTextViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // The typed lookup casts to SwipeLayout, so the view at R.id.swipe must be of that class.
        target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        target.btnTrash = finder.findRequiredView(source, R.id.btn_trash, "field 'btnTrash'");
        target.btnEdit = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.iconTrash = finder.findRequiredViewAsType(source, R.id.icon_trash, "field 'iconTrash'", ImageView.class);
        target.iconEdit = finder.findRequiredViewAsType(source, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Each field the constructor sets is cleared here, so a field added to the constructor
        // needs a matching line in this method.
        target.swipeLayout = null;
        target.btnTrash = null;
        target.btnEdit = null;
        target.tvTime = null;
        target.tvContent = null;
        target.iconTrash = null;
        target.iconEdit = null;
        target = null;
    }
}
