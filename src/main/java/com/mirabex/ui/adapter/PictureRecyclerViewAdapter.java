package com.mirabex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.notes.Picture;
import com.mirabex.ui.adapter.callback.PictureActionListener;
import com.mirabex.ui.util.DeviceUtil;

import java.util.List;

/**
 * Adapter for a grid of pictures with one check icon per cell. Its fields are public, and
 * the list is the caller's instance rather than a copy.
 */
public final class PictureRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public List<Picture> pictures;
    public PictureActionListener listener;

    /**
     * Fixed at construction from the screen width by integer division. For example, both 1080 and
     * 1081 px give 360. The value is not updated if the width changes later.
     */
    private final int columnWidth;

    public PictureRecyclerViewAdapter(List<Picture> pictures, PictureActionListener listener) {
        this.pictures = pictures;
        this.listener = listener;

        // Three pictures per row.
        this.columnWidth = DeviceUtil.getScreenWidth() / 3;
    }

    @Override
    public final int getItemCount() {
        return pictures.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_picture, parent, false);
        return new PictureViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Picture picture = pictures.get(position);
        PictureViewHolder pictureHolder = (PictureViewHolder) holder;

        Context context = pictureHolder.imgItem.getContext();

        // Each picture is loaded from its path without disk caching, with columnWidth passed for
        // both dimensions.
        Glide.with(context)
                .load(picture.path)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.NORMAL)
                .override(columnWidth, columnWidth)
                .centerCrop()
                .into(pictureHolder.imgItem);

        // A selected picture shows the radio icon, and any other picture shows w_unradio.
        if (picture.selected)
            Glide.with(context)
                    .load(R.drawable.radio)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.IMMEDIATE)
                    .into(pictureHolder.iconCheckbox);
        else
            Glide.with(context)
                    .load(R.drawable.w_unradio)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.IMMEDIATE)
                    .into(pictureHolder.iconCheckbox);


        // Both listeners capture this picture and are replaced on every bind, so a recycled cell
        // never acts on an older picture.
        pictureHolder.imgItem.setOnClickListener(new PicturePreviewListener(this, picture));
        pictureHolder.btnCheckbox.setOnClickListener(new PictureCheckListener(this, picture));
    }

    /**
     * Drops the data and the listener; the list given to the constructor is emptied too.
     */
    public final void release() {
        pictures.clear();
        notifyDataSetChanged();
        pictures = null;
        listener = null;
    }

    /**
     * Holder for one picture cell. ButterKnife fills the fields in the constructor, so they must stay
     * non-private.
     */
    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item) ImageView imgItem;
        @BindView(R.id.btn_checkbox) View btnCheckbox;
        @BindView(R.id.icon_checkbox) ImageView iconCheckbox;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
