/*
 * Lists an array of strings, choosing one of three row layouts per line. getItemViewType marks a
 * line containing "[title]" as a header, type 0 at position 0 and type 1 elsewhere, and gives
 * every other line type 2. onCreateViewHolder inflates the layout for that type. onBindViewHolder
 * sets the text and strips the marker on header rows.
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

public final class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; each position indexes straight into it, and its length is the
     * item count.
     */
    private String[] lines;

    public RecyclerViewAdapter(String[] lines) {
        this.lines = lines;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The codes match getItemViewType: 0 is the first-line header, 1 a later header, and any
        // other value the plain line layout.
        switch (viewType) {
            case 0:
                return new StringViewHolder(inflater.inflate(R.layout.recycler_item_header, parent, false));
            case 1:
                return new StringViewHolder(inflater.inflate(R.layout.recycler_item_header_note_unmanagable, parent, false));
            default:
                return new StringViewHolder(inflater.inflate(R.layout.recycler_item_note_unmanagable, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringViewHolder h = (StringViewHolder)holder;
        // Both header types take the same path; only their layouts differ.
        switch (h.getItemViewType()) {
            case 0:
            case 1:
                // Every occurrence of the marker is removed, so "[title]Intro" shows as "Intro".
                h.tvContent.setText(lines[position].replace("[title]", ""));
                break;
            default:
                h.tvContent.setText(lines[position]);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The marker may appear anywhere in the line. For {"[title]A", "b", "[title]C"} the types
        // are 0, 2, 1.
        if (lines[position].contains("[title]")) {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        return lines.length;
    }

    /**
     * Every row type uses this one holder, so every layout inflated above must contain tv_content.
     */
    public static class StringViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public StringViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
