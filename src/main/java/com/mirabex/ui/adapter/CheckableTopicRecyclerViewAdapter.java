package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.adapter.callback.SortActionListener;

import java.util.List;

/**
 * A single-choice list of topic options in which the radio icon follows each option's checked
 * flag.
 */
public final class CheckableTopicRecyclerViewAdapter extends RecyclerView.Adapter {

    SortActionListener listener;
    private List<Topic> topics;

    public CheckableTopicRecyclerViewAdapter(List<Topic> topics, SortActionListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return topics.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        View view = LayoutInflater.from(vg.getContext()).inflate(R.layout.recycler_item_checkable, vg, false);
        return new CheckableTopicRecyclerViewAdapter$ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Holders come only from onCreateViewHolder, so this cast always holds.
        CheckableTopicRecyclerViewAdapter$ItemViewHolder ivh = (CheckableTopicRecyclerViewAdapter$ItemViewHolder) vh;
        Topic topic = topics.get(position);

        ivh.tvContent.setText(topic.content);
        ivh.tvContent.setOnClickListener(new CheckableTopicClickListener(this, topic));
        // Both branches load an icon, so a recycled holder never keeps the previous option's mark.
        if (topic.checked) {
            Glide.with(ivh.tvContent.getContext()).load(Integer.valueOf(R.drawable.radio)).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).into(ivh.iconCheckbox);
        } else {
            Glide.with(ivh.tvContent.getContext()).load(Integer.valueOf(R.drawable.unradio)).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).into(ivh.iconCheckbox);

        }
    }

    /**
     * Clearing before the notify lets the view drop every row while the list still exists. Once
     * the fields are null, getItemCount throws, so the adapter must not be used again. The clear
     * also empties the caller's list.
     */
    public final void release() {
        this.topics.clear();
        notifyDataSetChanged();
        this.topics = null;
        this.listener = null;
    }
}
