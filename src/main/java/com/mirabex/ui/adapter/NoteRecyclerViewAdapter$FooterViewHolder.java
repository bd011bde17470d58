package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holder for a note footer row. ButterKnife fills the annotated fields in the constructor, so they
 * must stay non-private.
 */
public class NoteRecyclerViewAdapter$FooterViewHolder extends RecyclerView.ViewHolder {
    @BindView View btnTopic;
    @BindView View btnTag;
    @BindView View btnAddition;
    @BindView View btnSorting;

    @BindView ImageView iconMove;
    @BindView ImageView iconTag;
    @BindView ImageView iconPlus;
    @BindView ImageView iconSorting;

    public NoteRecyclerViewAdapter$FooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
