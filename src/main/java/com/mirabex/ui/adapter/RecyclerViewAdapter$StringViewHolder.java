package com.mirabex.ui.adapter;

import android.support.v7.widget.eu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RecyclerViewAdapter$StringViewHolder extends eu {
    @BindView
    TextView tvContent;

    public RecyclerViewAdapter$StringViewHolder(View view) {
        super(view);
        ButterKnife.a(this, view);
    }
}
