package com.mirabex.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;

import com.mirabex.R;
import butterknife.a.c_2;

/**
 * Fills the footer holder's fields from source by layout id. Each id must exist in the footer
 * layout.
 */
public final class FooterViewHolderUnbinder<T extends NoteRecyclerViewAdapter.FooterViewHolder> implements Unbinder {
    protected T target;

    public FooterViewHolderUnbinder(T target, c_2 finder, Object source) {
        this.target = target;
        // The four button fields pass no view class, while the icon fields below pass
        // ImageView.class.
        target.btnAddition = finder.a(source, R.id.btn_addition, "field 'btnAddition'");
        target.btnTag = finder.a(source, R.id.btn_tag, "field 'btnTag'");
        target.btnTopic = finder.a(source, R.id.btn_topic, "field 'btnTopic'");
        target.btnSorting = finder.a(source, R.id.btn_sorting, "field 'btnSorting'");
        target.iconMove = finder.a(source, R.id.icon_move, "field 'iconMove'", ImageView.class);
        target.iconTag = finder.a(source, R.id.icon_tag, "field 'iconTag'", ImageView.class);
        target.iconPlus = finder.a(source, R.id.icon_plus, "field 'iconPlus'", ImageView.class);
        target.iconSorting = finder.a(source, R.id.icon_sorting, "field 'iconSorting'", ImageView.class);
    }
}
