/*
 * Lists tags as rows, each with a title and a checkbox icon that Glide loads according to the
 * tag's checked flag. onCreateViewHolder inflates recycler_item_checkable, and onBindViewHolder
 * sets the row's text and gives it a CheckableTagClickListener holding this adapter and the tag.
 * release empties and detaches the list and listener.
 */
package com.mirabex.ui.adapter;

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
import com.mirabex.data.notes.Tag;
import com.mirabex.ui.adapter.callback.TagActionListener;

import java.util.List;

/**
 * A checkable list of tags in which each icon follows the tag's checked flag.
 */
public final class CheckableTagRecyclerViewAdapter extends RecyclerView.Adapter {

    TagActionListener listener;
    private List<Tag> tags;

    public CheckableTagRecyclerViewAdapter(List<Tag> tags, TagActionListener listener) {
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return tags.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        View view = LayoutInflater.from(vg.getContext()).inflate(R.layout.recycler_item_checkable, vg, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ItemViewHolder ivh = (ItemViewHolder) vh;
        Tag tag = tags.get(position);

        ivh.tvContent.setText(tag.title);
        // A fresh listener per bind keeps a recycled row's click tied to the tag now shown.
        ivh.tvContent.setOnClickListener(new CheckableTagClickListener(this, tag));
        // Each branch loads an icon, so a recycled row never keeps the previous tag's checked
        // state.
        if (!tag.checked) {
            Glide.with(ivh.tvContent.getContext()).load(R.drawable.unchecked).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).into(ivh.iconCheckbox);
        } else {
            Glide.with(ivh.tvContent.getContext()).load(R.drawable.checked).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).into(ivh.iconCheckbox);

        }
    }

    /**
     * Clears the caller's own list, since the constructor keeps its reference, and notifies while
     * the list still exists so the view drops its rows. After the field is set to null,
     * getItemCount throws, so the adapter must not be used again.
     */
    public final void release() {
        this.tags.clear();
        notifyDataSetChanged();
        this.tags = null;
        this.listener = null;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_checkbox)
        ImageView iconCheckbox;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
