package com.mirabex.ui.adapter;

import android.support.v7.widget.eu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;

public class TopicRecyclerViewAdapter$ItemViewHolder extends eu {
    @BindView
    TextView tvContent;
    @BindView
    ImageView iconTrash;
    @BindView
    ImageView iconEdit;
    @BindView
    SwipeLayout swipeLayout;
    @BindView
    View btnTrash;
    @BindView
    View btnEdit;

    public TopicRecyclerViewAdapter$ItemViewHolder(View view) {
        super(view);
        ButterKnife.a(this, view);
    }
}
