/*
 * Lists topics as plain rows, with no swipe actions. Each bound row shows the topic's content
 * text, and a tap on it goes to an UncheckableTopicClickListener built from this adapter and that
 * topic.
 */
package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.adapter.callback.TopicActionListener;

import java.util.List;

public final class UncheckableTopicRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; each position indexes straight into it.
     */
    public List<Topic> topics;

    public TopicActionListener listener;

    public UncheckableTopicRecyclerViewAdapter(List<Topic> topics, TopicActionListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every row; it must contain tv_content, or ButterKnife fails when the
        // holder is built.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_uncheckable, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder)holder;
        final Topic t = topics.get(position);
        h.tvContent.setText(t.content);
        // A new listener on every bind means a recycled row acts on the topic now at its position.
        h.tvContent.setOnClickListener(new UncheckableTopicClickListener(this, t));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
