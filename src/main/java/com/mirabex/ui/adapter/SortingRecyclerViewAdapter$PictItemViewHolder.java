package com.mirabex.ui.adapter;

import android.support.v7.widget.eu;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SortingRecyclerViewAdapter$PictItemViewHolder extends eu {
    @BindView
    ImageView picContent;
    @BindView
    View ctnCover;

    public SortingRecyclerViewAdapter$PictItemViewHolder(View view) {
        super(view);
        ButterKnife.a(this, view);
    }
}
