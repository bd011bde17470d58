package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

/**
 * Uses the same recycler_item_checkable layout as the topic adapter, so both ids must exist there.
 */
public class CheckableTagRecyclerViewAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon_checkbox)
    ImageView iconCheckbox;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public CheckableTagRecyclerViewAdapter$ItemViewHolder(View view) {
        super(view);
        // Fills the bound fields from the view before the first bind.
        ButterKnife.bind(this, view);
    }
}
