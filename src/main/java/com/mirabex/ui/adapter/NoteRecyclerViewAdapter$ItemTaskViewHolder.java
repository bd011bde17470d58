package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

import com.daimajia.swipe.SwipeLayout;

/**
 * Holder for an item whose parent topic has contentType 4. It adds a checkbox and a coloured
 * indicator to the swipe row, and ButterKnife fills the fields in the constructor.
 */
public class NoteRecyclerViewAdapter$ItemTaskViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_indicator) View tvIndicator;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.btn_checkbox) View btnCheckbox;
    @BindView(R.id.swipe) SwipeLayout swipeLayout;
    @BindView(R.id.btn_trash) View btnTrash;
    @BindView(R.id.btn_edit) View btnEdit;

    @BindView(R.id.icon_checkbox) ImageView iconCheckbox;
    @BindView(R.id.icon_trash) ImageView iconTrash;
    @BindView(R.id.icon_edit) ImageView iconEdit;

    public NoteRecyclerViewAdapter$ItemTaskViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
