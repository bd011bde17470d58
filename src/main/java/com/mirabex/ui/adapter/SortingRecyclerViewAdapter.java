/*
 * Lists note blocks in one of three row layouts, with no row actions. getItemViewType chooses per
 * position. Content type 3 gives a picture row. A block whose parent block has content type 4
 * gives a task row, and any other block gives a plain text row with code 0. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Plain rows show the text. Task rows
 * add an indicator colored by completion. Picture rows show an image that Glide loads from the
 * content string.
 */
package com.mirabex.ui.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mirabex.R;
import com.mirabex.data.notes.NoteBlock;

import java.util.List;

public final class SortingRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These codes are constant variables because they are final and initialized with literals,
     * which lets them serve as switch case labels. Plain rows use the bare code 0.
     */
    private final int taskViewType = 2;

    private final int pictViewType = 3;

    /**
     * Public and held by reference, so code outside the adapter may replace or change it. Each
     * method reads it by position on every call.
     */
    public List<NoteBlock> notes;

    public SortingRecyclerViewAdapter(List<NoteBlock> notes) {
        this.notes = notes;
    }

    /**
     * Any code other than the two named ones falls to the plain layout, including the 0 returned
     * for ordinary blocks.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case taskViewType:
                return new TaskItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_note_task_unmanagable, parent, false));
            case pictViewType:
                return new PictItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_note_picture_unmanagable, parent, false));
            default:
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_note_unmanagable, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NoteBlock note = notes.get(position);
        final Resources rs = holder.itemView.getResources();
        // Each cast assumes the holder came from the matching branch of onCreateViewHolder. A
        // mismatch throws ClassCastException.
        switch (holder.getItemViewType()) {
            case taskViewType:
                TaskItemViewHolder h2 = (TaskItemViewHolder) holder;
                h2.tvContent.setText(note.content);
                // A null completedAt marks an open task and gets the primary color. Any non-null
                // value uses the fourth accent color.
                if (note.completedAt == null) {
                    h2.tvIndicator.setBackgroundColor(rs.getColor(R.color.primary));
                } else {
                    h2.tvIndicator.setBackgroundColor(rs.getColor(R.color.fourth_accent));
                }
                break;
            case pictViewType:
                PictItemViewHolder h3 = (PictItemViewHolder) holder;
                // The content string is the image source here. SOURCE caches the original data on
                // disk, and centerCrop fills the ImageView, cropping whatever overflows.
                Glide.with(holder.itemView.getContext())
                        .load(note.content)
                        .asBitmap()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .priority(com.bumptech.glide.Priority.NORMAL)
                        .centerCrop()
                        .into(h3.picContent);
                break;
            default:
                ItemViewHolder h0 = (ItemViewHolder) holder;
                h0.tvContent.setText(note.content);
        }
    }

    @Override
    public int getItemViewType(int position) {
        final NoteBlock note = notes.get(position);
        // The picture check comes first, so a picture block under a task parent still gets a
        // picture row.
        if (note.contentType == 3) {
            return pictViewType;
        } else {
            // parentId must be non-null for this call. An empty id skips the parent lookup and
            // yields the plain row.
            if (!note.parentId.isEmpty()) {
                // The lookup runs every time the type of a position is asked, and the result's
                // contentType is read without a null check.
                NoteBlock parentNote = NoteBlock.findById(note.parentId);
                if (parentNote.contentType.equals(4)) {
                    return taskViewType;
                }
            }
            // Reached for blocks with no parent and for blocks whose parent is not content type 4.
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Holder for task rows. tvIndicator is a plain View whose background color carries the
     * completion state.
     */
    public static class TaskItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_indicator)
        View tvIndicator;

        public TaskItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for picture rows. ButterKnife fails at construction if the layout lacks either bound
     * id.
     */
    public static class PictItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_content)
        ImageView picContent;
        @BindView(R.id.ctn_cover)
        View ctnCover;

        public PictItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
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
