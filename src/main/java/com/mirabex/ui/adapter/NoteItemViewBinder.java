package com.mirabex.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.mirabex.R;

import butterknife.internal.Finder;

/**
 * Sets the six view fields of a note swipe row; Tag and Topic binders use the same ids and field
 * names.
 */
public final class NoteItemViewBinder<T extends NoteRecyclerViewAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public NoteItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeLayout = finder.a(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.btnTrash = finder.a(source, R.id.btn_trash, "field 'btnTrash'");
    target.btnEdit = finder.a(source, R.id.btn_edit, "field 'btnEdit'");
    target.tvContent = finder.a(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.iconTrash = finder.a(source, R.id.icon_trash, "field 'iconTrash'", ImageView.class);
    target.iconEdit = finder.a(source, R.id.icon_edit, "field 'iconEdit'", ImageView.class);
  }
}
