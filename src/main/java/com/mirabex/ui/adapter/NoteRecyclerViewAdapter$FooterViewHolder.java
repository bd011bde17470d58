package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

/**
 * Holder for a note footer row. ButterKnife fills the annotated fields in the constructor, so they
 * must stay non-private.
 */
public class NoteRecyclerViewAdapter$FooterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.btn_topic) View btnTopic;
    @BindView(R.id.btn_tag) View btnTag;
    @BindView(R.id.btn_addition) View btnAddition;
    @BindView(R.id.btn_sorting) View btnSorting;

    @BindView(R.id.icon_move) ImageView iconMove;
    @BindView(R.id.icon_tag) ImageView iconTag;
    @BindView(R.id.icon_plus) ImageView iconPlus;
    @BindView(R.id.icon_sorting) ImageView iconSorting;

    public NoteRecyclerViewAdapter$FooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
