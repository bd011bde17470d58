package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

/**
 * Holder for the loading or retry indicator row. ButterKnife fills the fields in the constructor,
 * so they must stay non-private.
 */
public class NoteRecyclerViewAdapter$IndicatorViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_loading) ImageView imgLoading;
    @BindView(R.id.tv_loading) TextView tvLoading;

    public NoteRecyclerViewAdapter$IndicatorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
