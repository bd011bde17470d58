/*
 * Lists topics as swipeable rows, with trash and edit buttons revealed under each row. Binding a
 * row sets the topic's content text, loads the two icons through Glide and sets the swipe
 * behaviour. It then attaches click and long-click listeners to the text and delete and edit
 * listeners to the buttons. Every listener gets this adapter and the row's topic, and the button
 * listeners also get the holder.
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
import com.daimajia.swipe.SwipeLayout;
import com.mirabex.R;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.adapter.callback.TopicActionListener;

import java.util.List;

public final class TopicRecyclerViewAdapter extends com.daimajia.swipe.adapters.RecyclerSwipeAdapter {

    /**
     * Held by reference; each position indexes straight into it, and its size is the row count.
     */
    public List<Topic> topics;

    /**
     * Public and not final, so code holding the adapter can swap the callback target.
     */
    public TopicActionListener listener;

    public TopicRecyclerViewAdapter(List<Topic> topics, TopicActionListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One shared layout for every row, so there is no view type logic.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder)holder;
        final Topic t = topics.get(position);
        // Topics show their content field, not a title.
        h.tvContent.setText(t.content);

        // The icons are reloaded from drawable resources on every bind, skipping the disk cache at
        // immediate priority.
        Glide.with(h.tvContent.getContext())
                .load(R.drawable.trash)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE)
                .into(h.iconTrash);

        Glide.with(h.tvContent.getContext())
                .load(R.drawable.edit)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE)
                .into(h.iconEdit);

        // Clicking an open row closes it. LayDown keeps the buttons still underneath while the
        // surface slides away.
        h.swipeLayout.setClickToClose(true);
        h.swipeLayout.setShowMode(com.daimajia.swipe.SwipeLayout.ShowMode.LayDown);
        // New listeners are made on every bind, so a recycled holder never acts on the topic it
        // showed before.
        h.tvContent.setOnClickListener(new TopicClickListener(this, t));
        h.tvContent.setOnLongClickListener(new TopicLongClickListener(this, t));
        // The button listeners receive the holder as well as the adapter and topic.
        h.btnTrash.setOnClickListener(new TopicDeleteListener(this, h, t));
        h.btnEdit.setOnClickListener(new TopicEditListener(this, h, t));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Holder for topic rows. ButterKnife needs all six ids in the layout, or construction fails.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.icon_trash)
        ImageView iconTrash;
        @BindView(R.id.icon_edit)
        ImageView iconEdit;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.btn_trash)
        View btnTrash;
        @BindView(R.id.btn_edit)
        View btnEdit;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
