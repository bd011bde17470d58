/*
 * Binds the footer row's four button views and four ImageView icons into a FooterViewHolder by
 * resource id, then clears them in unbind(). Code must not read those fields before the
 * constructor runs. After unbind(), both the holder's fields and this unbinder's target are null.
 */
package com.mirabex.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.FooterViewHolder;
import butterknife.internal.Finder;

public final class FooterViewHolderUnbinder<T extends FooterViewHolder> implements Unbinder {
    protected T target;

    public FooterViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.btnAddition = finder.findRequiredView(source, R.id.btn_addition, "field 'btnAddition'");
        target.btnTag = finder.findRequiredView(source, R.id.btn_tag, "field 'btnTag'");
        target.btnTopic = finder.findRequiredView(source, R.id.btn_topic, "field 'btnTopic'");
        target.btnSorting = finder.findRequiredView(source, R.id.btn_sorting, "field 'btnSorting'");
        // findRequiredViewAsType also casts the found view to ImageView, unlike the untyped button
        // lookups above.
        target.iconMove = finder.findRequiredViewAsType(source, R.id.icon_move, "field 'iconMove'", ImageView.class);
        target.iconTag = finder.findRequiredViewAsType(source, R.id.icon_tag, "field 'iconTag'", ImageView.class);
        target.iconPlus = finder.findRequiredViewAsType(source, R.id.icon_plus, "field 'iconPlus'", ImageView.class);
        target.iconSorting = finder.findRequiredViewAsType(source, R.id.icon_sorting, "field 'iconSorting'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.btnAddition = null;
        target.btnTag = null;
        target.btnTopic = null;
        target.btnSorting = null;
        target.iconMove = null;
        target.iconTag = null;
        target.iconPlus = null;
        target.iconSorting = null;
        // After this line, the unbinder holds no reference to the holder.
        target = null;
    }
}
