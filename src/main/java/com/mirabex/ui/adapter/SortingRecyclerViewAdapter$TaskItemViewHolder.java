package com.mirabex.ui.adapter;

import android.support.v7.widget.eu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holder for task rows. tvIndicator is a plain View and only gets a background colour.
 */
public class SortingRecyclerViewAdapter$TaskItemViewHolder extends eu {
    @BindView
    TextView tvContent;
    @BindView
    View tvIndicator;

    public SortingRecyclerViewAdapter$TaskItemViewHolder(View view) {
        super(view);
        ButterKnife.a(this, view);
    }
}
