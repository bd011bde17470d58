package com.mirabex.ui.adapter;

import android.support.v7.widget.eu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.i_2;
import com.mirabex.R;
import com.mirabex.data.notes.TopicEntry;
import com.mirabex.ui.adapter.callback.SortActionListener;

import java.util.List;

/**
 * Swipeable topic list. Each row shows a topic's content with trash and edit buttons bound to it.
 */
public final class TopicRecyclerViewAdapter extends com.daimajia.swipe.a.a_2 {

    public List<TopicEntry> topics;

    public SortActionListener listener;

    public TopicRecyclerViewAdapter(List<TopicEntry> topics, SortActionListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public eu a(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
        return new TopicRecyclerViewAdapter$ItemViewHolder(v);
    }

    @Override
    public void a(eu holder, int position) {
        TopicRecyclerViewAdapter$ItemViewHolder h = (TopicRecyclerViewAdapter$ItemViewHolder)holder;
        final TopicEntry t = topics.get(position);
        h.tvContent.setText(t.content);

        // Both icons are requested again on every bind, including binds of recycled rows.
        i_2.b(h.tvContent.getContext())
                .a(R.drawable.trash)
                .a(com.bumptech.glide.load.b.e_2.NONE)
                .a(com.bumptech.glide.k.a)
                .a(h.iconTrash);

        i_2.b(h.tvContent.getContext())
                .a(R.drawable.edit)
                .a(com.bumptech.glide.load.b.e_2.NONE)
                .a(com.bumptech.glide.k.a)
                .a(h.iconEdit);

        h.swipeLayout.setClickToClose(true);
        h.swipeLayout.setShowMode$6d1b1d28(com.daimajia.swipe.i.a);
        // Listeners are rebuilt on each bind so a recycled row acts on its current topic, never an
        // earlier one.
        h.tvContent.setOnClickListener(new TopicClickListener(this, t));
        h.tvContent.setOnLongClickListener(new TopicLongClickListener(this, t));
        // The trash and edit listeners also receive the holder h, not just the topic.
        h.btnTrash.setOnClickListener(new TopicTrashClickListener(this, h, t));
        h.btnEdit.setOnClickListener(new TopicEditClickListener(this, h, t));
    }

    @Override
    public int a() {
        return topics.size();
    }

}
