package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;

public class AlbumRecyclerViewAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.btn_album)
    View mBtnAlbum;
    @BindView(R.id.ctn_name)
    View mCtnName;
    @BindView(R.id.img_item)
    ImageView mImgItem;
    @BindView(R.id.tv_name)
    TextView mTvName;

    public AlbumRecyclerViewAdapter$ItemViewHolder(View view) {
        super(view);
        // This runs in the constructor, so the fields are filled before the first bind.
        ButterKnife.bind(this, view);
    }
}
