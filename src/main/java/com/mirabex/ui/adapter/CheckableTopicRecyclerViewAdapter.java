/*
 * Lists topic options as rows, each with a text and a radio icon that Glide loads according to the
 * option's checked flag. onCreateViewHolder inflates the same recycler_item_checkable layout as
 * the tag list, and onBindViewHolder gives each row a CheckableTopicClickListener holding this
 * adapter and the topic. release empties and detaches the list and listener.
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
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.adapter.callback.TopicActionListener;

import java.util.List;

/**
 * A single-choice list of topic options in which the radio icon follows each option's checked
 * flag.
 */
public final class CheckableTopicRecyclerViewAdapter extends RecyclerView.Adapter {

    TopicActionListener listener;
    private List<Topic> topics;

    public CheckableTopicRecyclerViewAdapter(List<Topic> topics, TopicActionListener listener) {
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
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ItemViewHolder ivh = (ItemViewHolder) vh;
        Topic topic = topics.get(position);

        ivh.tvContent.setText(topic.content);
        // A fresh listener per bind keeps a recycled row's click tied to the topic now shown.
        ivh.tvContent.setOnClickListener(new CheckableTopicClickListener(this, topic));
        // Checked options show the radio drawable and unchecked ones the unradio drawable; loading
        // an icon in both branches keeps a recycled row from showing the previous topic's state.
        if (topic.checked) {
            Glide.with(ivh.tvContent.getContext()).load(R.drawable.radio).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).into(ivh.iconCheckbox);
        } else {
            Glide.with(ivh.tvContent.getContext()).load(R.drawable.unradio).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).into(ivh.iconCheckbox);

        }
    }

    /**
     * Clears the list the caller passed in, since the constructor keeps its reference, then
     * notifies while the list still exists so the view drops its rows. Once the field is null,
     * getItemCount throws, so the adapter must not be bound or notified again.
     */
    public final void release() {
        this.topics.clear();
        notifyDataSetChanged();
        this.topics = null;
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
