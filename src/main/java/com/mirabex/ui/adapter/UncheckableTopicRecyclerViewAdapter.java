package com.mirabex.ui.adapter;

import android.support.v7.widget.du;
import android.support.v7.widget.eu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirabex.R;
import com.mirabex.data.notes.TopicEntry;
import com.mirabex.ui.adapter.callback.SortActionListener;

import java.util.List;

/**
 * Topic list with one plain layout and a single view type. Rows have no trash or edit controls.
 */
public final class UncheckableTopicRecyclerViewAdapter extends du {

    public List<TopicEntry> topics;

    public SortActionListener listener;

    public UncheckableTopicRecyclerViewAdapter(List<TopicEntry> topics, SortActionListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public eu a(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_uncheckable, parent, false);
        return new UncheckableTopicRecyclerViewAdapter$ItemViewHolder(v);
    }

    @Override
    public void a(eu holder, int position) {
        UncheckableTopicRecyclerViewAdapter$ItemViewHolder h = (UncheckableTopicRecyclerViewAdapter$ItemViewHolder)holder;
        final TopicEntry t = topics.get(position);
        h.tvContent.setText(t.content);
        // The listener is rebuilt on each bind so a recycled row reports its current topic.
        h.tvContent.setOnClickListener(new UncheckableTopicClickListener(this, t));
    }

    @Override
    public int a() {
        // An empty list yields no rows.
        return topics.size();
    }

}
