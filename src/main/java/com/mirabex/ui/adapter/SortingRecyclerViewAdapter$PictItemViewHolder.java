package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

public class SortingRecyclerViewAdapter$PictItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.pic_content)
    ImageView picContent;
    @BindView(R.id.ctn_cover)
    View ctnCover;

    public SortingRecyclerViewAdapter$PictItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
