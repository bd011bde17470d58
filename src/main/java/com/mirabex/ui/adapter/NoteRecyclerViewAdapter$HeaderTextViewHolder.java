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
 * Holder for a text header row with a swipe layout. ButterKnife fills the fields in the
 * constructor, so they must stay non-private.
 */
public class NoteRecyclerViewAdapter$HeaderTextViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.swipe) SwipeLayout swipeLayout;
    @BindView(R.id.btn_trash) View btnTrash;
    @BindView(R.id.btn_edit) View btnEdit;
    @BindView(R.id.icon_trash) ImageView iconTrash;
    @BindView(R.id.icon_edit) ImageView iconEdit;

    public NoteRecyclerViewAdapter$HeaderTextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
