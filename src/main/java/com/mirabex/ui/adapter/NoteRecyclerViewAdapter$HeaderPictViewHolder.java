package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

/**
 * Holder for a picture header row. Its fields are filled by ButterKnife in the constructor and
 * must stay non-private.
 */
public class NoteRecyclerViewAdapter$HeaderPictViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.pic_content) ImageView picContent;
    @BindView(R.id.tv_time) TextView tvTime;

    public NoteRecyclerViewAdapter$HeaderPictViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
