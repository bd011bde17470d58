package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;

/**
 * Holder for a plain item row with swipe actions. ButterKnife fills the fields in the constructor,
 * so they must stay non-private.
 */
public class NoteRecyclerViewAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView TextView tvContent;
    @BindView SwipeLayout swipeLayout;
    @BindView View btnTrash;
    @BindView View btnEdit;
    @BindView ImageView iconTrash;
    @BindView ImageView iconEdit;

    public NoteRecyclerViewAdapter$ItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
