package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

public class UncheckableTagRecyclerViewAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    TextView tvContent;

    public UncheckableTagRecyclerViewAdapter$ItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
