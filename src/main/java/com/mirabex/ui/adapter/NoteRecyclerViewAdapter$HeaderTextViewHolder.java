package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;

/**
 * Holder for a text header row with a swipe layout. ButterKnife fills the fields in the
 * constructor, so they must stay non-private.
 */
public class NoteRecyclerViewAdapter$HeaderTextViewHolder extends RecyclerView.ViewHolder {
    @BindView TextView tvContent;
    @BindView TextView tvTime;
    @BindView SwipeLayout swipeLayout;
    @BindView View btnTrash;
    @BindView View btnEdit;
    @BindView ImageView iconTrash;
    @BindView ImageView iconEdit;

    public NoteRecyclerViewAdapter$HeaderTextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
