package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

public class RecyclerViewAdapter$StringViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    TextView tvContent;

    public RecyclerViewAdapter$StringViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
