package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.notes.Tag;
import com.mirabex.ui.adapter.callback.TopicActionListener;

import java.util.List;

/**
 * A checkable list of tags in which each icon follows the tag's checked flag.
 */
public final class CheckableTagRecyclerViewAdapter extends RecyclerView.Adapter {

    TopicActionListener listener;
    private List<Tag> tags;

    public CheckableTagRecyclerViewAdapter(List<Tag> tags, TopicActionListener listener) {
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
        return new CheckableTagRecyclerViewAdapter$ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Holders come only from onCreateViewHolder, so this cast always holds.
        CheckableTagRecyclerViewAdapter$ItemViewHolder ivh = (CheckableTagRecyclerViewAdapter$ItemViewHolder) vh;
        Tag tag = tags.get(position);

        ivh.tvContent.setText(tag.title);
        ivh.tvContent.setOnClickListener(new CheckableTagClickListener(this, tag));
        // Both branches load an icon, so a recycled holder never shows the previous tag's state.
        if (!tag.checked) {
            Glide.with(ivh.tvContent.getContext()).load(Integer.valueOf(R.drawable.unchecked)).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).into(ivh.iconCheckbox);
        } else {
            Glide.with(ivh.tvContent.getContext()).load(Integer.valueOf(R.drawable.checked)).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).into(ivh.iconCheckbox);

        }
    }

    /**
     * Clearing before the notify lets the view drop every row while the list still exists. Once
     * the fields are null, getItemCount throws, so the adapter must not be used again. The clear
     * also empties the caller's list, which is shared.
     */
    public final void release() {
        this.tags.clear();
        notifyDataSetChanged();
        this.tags = null;
        this.listener = null;
    }
}
