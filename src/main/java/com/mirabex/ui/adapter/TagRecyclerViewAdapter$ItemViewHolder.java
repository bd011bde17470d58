package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

import com.daimajia.swipe.SwipeLayout;

public class TagRecyclerViewAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.icon_trash)
    ImageView iconTrash;
    @BindView(R.id.icon_edit)
    ImageView iconEdit;
    @BindView(R.id.swipe)
    SwipeLayout swipeLayout;
    @BindView(R.id.btn_trash)
    View btnTrash;
    @BindView(R.id.btn_edit)
    View btnEdit;

    public TagRecyclerViewAdapter$ItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
