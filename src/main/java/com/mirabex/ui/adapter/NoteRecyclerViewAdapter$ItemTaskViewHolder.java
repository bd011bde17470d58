package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;

/**
 * Holder for an item whose parent topic has contentType 4. It adds a checkbox and a coloured
 * indicator to the swipe row, and ButterKnife fills the fields in the constructor.
 */
public class NoteRecyclerViewAdapter$ItemTaskViewHolder extends RecyclerView.ViewHolder {
    @BindView View tvIndicator;
    @BindView TextView tvContent;
    @BindView View btnCheckbox;
    @BindView SwipeLayout swipeLayout;
    @BindView View btnTrash;
    @BindView View btnEdit;

    @BindView ImageView iconCheckbox;
    @BindView ImageView iconTrash;
    @BindView ImageView iconEdit;

    public NoteRecyclerViewAdapter$ItemTaskViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
