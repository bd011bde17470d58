/*
 * Shows each album as a grid cell. onCreateViewHolder inflates recycler_item_album and lets
 * ButterKnife bind its views. onBindViewHolder then fills the cell for a position: it loads the
 * album's first picture through Glide, tints the name strip by the selected flag and wires the
 * click to an AlbumItemClickListener that receives this adapter and that album.
 */
package com.mirabex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Album;
import com.mirabex.ui.adapter.callback.AlbumSelectListener;
import com.mirabex.ui.util.DeviceUtil;

import java.util.List;

/**
 * One cell per Album. The list is held by reference, not copied, so the caller's later changes to
 * it appear after a notify.
 */
public final class AlbumRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AlbumSelectListener listener;
    public List<Album> albums;

    /**
     * Edge length in pixels used to decode every album image, fixed at construction; a screen 1080
     * pixels wide gives 1080 / 3 = 360, and integer division drops any remainder, so 1081 also
     * gives 360.
     */
    private final int itemSize;

    public AlbumRecyclerViewAdapter(List<Album> albums, AlbumSelectListener listener) {
        this.albums = albums;
        this.listener = listener;

        this.itemSize = DeviceUtil.getScreenWidth() / 3;
    }

    @Override
    public final int getItemCount() {
        return albums.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(vg.getContext()).inflate(R.layout.recycler_item_album, vg, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        Album album = this.albums.get(position);
        // Every album needs at least one picture, or this call throws.
        Picture picture = album.pictures.get(0);

        ItemViewHolder ivh = (ItemViewHolder)vh;

        Context ctx = ivh.mImgItem.getContext();

        // Decodes the first picture as a bitmap resized to itemSize by itemSize and
        // center-cropped, and writes nothing to Glide's disk cache for these thumbnails.
        Glide.with(ctx)
                .load(picture.path)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.NORMAL)
                .override(this.itemSize, this.itemSize)
                .centerCrop()
                .into(ivh.mImgItem);

        // Both branches set a color because holders are recycled; leaving either out would keep a
        // previous album's tint on the strip.
        if (album.selected) {
            ivh.mCtnName.setBackgroundColor(ctx.getResources().getColor(R.color.accent_translucent));
        }
        else {
            ivh.mCtnName.setBackgroundColor(ctx.getResources().getColor(R.color.primary_dark_translucent));
        }

        // The label shows the numeric album id as text.
        ivh.mTvName.setText(String.valueOf(album.id));

        // A new listener on each bind ties the click to the album now shown and replaces the one
        // from the holder's previous position.
        ivh.mBtnAlbum.setOnClickListener(new AlbumItemClickListener(this, album));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_album)
        View mBtnAlbum;
        @BindView(R.id.ctn_name)
        View mCtnName;
        @BindView(R.id.img_item)
        ImageView mImgItem;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
