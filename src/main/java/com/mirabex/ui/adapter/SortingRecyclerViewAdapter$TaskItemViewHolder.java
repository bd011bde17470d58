package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

/**
 * Holder for task rows. tvIndicator is a plain View and only gets a background colour.
 */
public class SortingRecyclerViewAdapter$TaskItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_indicator)
    View tvIndicator;

    public SortingRecyclerViewAdapter$TaskItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
