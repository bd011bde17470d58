package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

/**
 * Holder for one picture cell. ButterKnife fills the fields in the constructor, so they must stay
 * non-private.
 */
public class PictureRecyclerViewAdapter$PictureViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_item) ImageView imgItem;
    @BindView(R.id.btn_checkbox) View btnCheckbox;
    @BindView(R.id.icon_checkbox) ImageView iconCheckbox;

    public PictureRecyclerViewAdapter$PictureViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
