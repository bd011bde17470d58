/*
 * Turns a flat list of NoteBlock rows into six kinds of RecyclerView row: text or picture note
 * headers, plain or task items, a footer per note, and a loading indicator. getItemViewType picks
 * each row's kind from the block's id, its contentType, its parent's contentType, and whether an
 * equal block occurs earlier in the list. onCreateViewHolder inflates the layout for that kind.
 * onBindViewHolder fills the layout and attaches listeners that capture this adapter and the
 * block. The adapter shares the caller's list instance; release empties that list and drops both
 * references.
 */
package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.SwipeLayout.ShowMode;
import com.mirabex.R;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.util2.FormatUtils;
import com.mirabex.ui.adapter.callback.ItemActionListener;

import java.util.List;

public final class NoteRecyclerViewAdapter extends com.daimajia.swipe.adapters.RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    /**
     * The six view types only need to be distinct, since both switch statements below test them.
     * As final fields with constant initialisers they are compile-time constants, which is what
     * lets them serve as case labels.
     */
    private final int TYPE_HEADER_TEXT = 1;
    private final int TYPE_HEADER_PICTURE = 2;
    private final int TYPE_ITEM = 3;
    private final int TYPE_ITEM_TASK = 4;
    private final int TYPE_FOOTER = 5;
    private final int TYPE_INDICATOR = 6;

    /**
     * Held by reference, not copied. getItemViewType relies on indexOf here, so NoteBlock equality
     * decides both the parent lookup for items and the footer test.
     */
    private List<NoteBlock> notes;

    /**
     * Cleared by release together with notes.
     */
    ItemActionListener listener;

    /**
     * Keeps the given list and listener as they are, so later changes to that list reach the
     * screen only after a notify call.
     */
    public NoteRecyclerViewAdapter(List<NoteBlock> notes, ItemActionListener listener) {
        this.notes = notes;
        this.listener = listener;
    }

    /**
     * One row per block, so footer entries and the indicator entry each count as a row.
     */
    @Override
    public final int getItemCount() {
        return notes.size();
    }

    /**
     * The checks run in a fixed order: indicator id, then child items with contentType 1, then
     * footer, then header kind. Example: take the list [A with contentType 4, t with contentType 1
     * and parentId A.id, A again]. Position 0 gives TYPE_HEADER_TEXT, because indexOf(A) is 0 and
     * 4 is not 3. Position 1 gives TYPE_ITEM_TASK, because its parent A has contentType 4.
     * Position 2 gives TYPE_FOOTER, because indexOf(A) is 0, not 2. A null id or contentType
     * throws NullPointerException.
     */
    @Override
    public final int getItemViewType(final int position) {
        NoteBlock item = notes.get(position);

        // The indicator is recognised only by its id and is tested first, so its contentType and
        // parentId are never read.
        if (item.id.equals("indicator"))
            return TYPE_INDICATOR;

        // Task items take their layout from the parent note.
        if (item.contentType.equals(1)) {
            // The key carries only the parent's id, so the lookup finds the parent only if
            // NoteBlock equality depends on id. The parent must be in the list; otherwise indexOf
            // gives -1 and get throws.
            NoteBlock key = new NoteBlock();
            key.id = item.parentId;
            int foundPos = notes.indexOf(key);
            NoteBlock parent = notes.get(foundPos);

            // Only a parent with contentType 4 gives the task layout; a parent with any other
            // contentType gives the plain item layout.
            return parent.contentType.equals(4) ? TYPE_ITEM_TASK : TYPE_ITEM;
        }

        // A note that already occurs earlier in the list stands for that note's footer.
        if (notes.indexOf(item) != position)
            return TYPE_FOOTER;

        // Only contentType 3 gets the picture header; every other value, apart from 1 which was
        // handled above, falls back to the text header.
        return item.contentType.equals(3) ? TYPE_HEADER_PICTURE : TYPE_HEADER_TEXT;
    }

    /**
     * Each kind inflates its own layout with attachToRoot false, because RecyclerView adds the row
     * view itself. The view is then wrapped in the matching holder, whose constructor binds its
     * fields.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case TYPE_HEADER_TEXT:
                View v1 = inflater.inflate(R.layout.recycler_item_header_note, parent, false);
                viewHolder = new HeaderTextViewHolder(v1);
                break;

            case TYPE_HEADER_PICTURE:
                View v2 = inflater.inflate(R.layout.recycler_item_header_note_picture, parent, false);
                viewHolder = new HeaderPictViewHolder(v2);
                break;

            case TYPE_ITEM:
                View v3 = inflater.inflate(R.layout.recycler_item_note, parent, false);
                viewHolder = new ItemViewHolder(v3);
                break;

            case TYPE_ITEM_TASK:
                View v4 = inflater.inflate(R.layout.recycler_item_note_task, parent, false);
                viewHolder = new ItemTaskViewHolder(v4);
                break;

            case TYPE_FOOTER:
                View v5 = inflater.inflate(R.layout.recycler_item_footer_note, parent, false);
                viewHolder = new FooterViewHolder(v5);
                break;

            case TYPE_INDICATOR:
            // Any unknown view type also gets the indicator layout.
            default:
                View v6 = inflater.inflate(R.layout.indicator, parent, false);
                viewHolder = new IndicatorViewHolder(v6);
                break;
        }

        return viewHolder;
    }

    /**
     * Switches on the type the holder was created with; RecyclerView hands a holder back only for
     * a position of that same type, so each cast matches. Every bind sets new listeners that
     * capture the current block, so a recycled holder never acts on the block it showed before.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final NoteBlock item = notes.get(position);

        switch (holder.getItemViewType()) {

            case TYPE_HEADER_TEXT:
                final HeaderTextViewHolder tvHolder = (HeaderTextViewHolder) holder;

                tvHolder.tvContent.setText(item.content);
                tvHolder.tvTime.setText(FormatUtils.formatTime(item.createdAt));

                // Fixed icons are loaded through Glide from drawable resources on every bind, with
                // no disk cache and immediate priority.
                Glide.with(tvHolder.tvContent.getContext())
                        .load(R.drawable.trash)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(tvHolder.iconTrash);
                Glide.with(tvHolder.tvContent.getContext())
                        .load(R.drawable.edit)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(tvHolder.iconEdit);

                // setClickToClose lets a tap close an opened row, and LayDown keeps the bottom
                // buttons in place under the sliding surface.
                tvHolder.swipeLayout.setClickToClose(true);
                tvHolder.swipeLayout.setShowMode(ShowMode.LayDown);

                // The long-click listener gets the adapter and the block; the delete and edit
                // listeners also get the holder.
                tvHolder.tvContent.setOnLongClickListener(new HeaderTextLongClickListener(this, item));
                tvHolder.btnTrash.setOnClickListener(new HeaderTextDeleteClickListener(this, tvHolder, item));
                tvHolder.btnEdit.setOnClickListener(new HeaderTextEditClickListener(this, tvHolder, item));
                break;

            case TYPE_HEADER_PICTURE:
                HeaderPictViewHolder imgHolder = (HeaderPictViewHolder) holder;

                imgHolder.tvTime.setText(FormatUtils.formatTime(item.createdAt));

                // The content is an image address here. An http or https URL keeps the downloaded
                // source in Glide's disk cache; any other value, such as a local path, is loaded
                // without disk caching. Both kinds are centre-cropped into picContent.
                if (URLUtil.isNetworkUrl(item.content)) {
                    Glide.with(imgHolder.picContent.getContext())
                            .load(item.content)
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .priority(Priority.NORMAL)
                            .centerCrop()
                            .into(imgHolder.picContent);
                } else {
                    Glide.with(imgHolder.picContent.getContext())
                            .load(item.content)
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.NORMAL)
                            .centerCrop()
                            .into(imgHolder.picContent);
                }

                // Only the picture itself is clickable; this row has no swipe layout.
                imgHolder.picContent.setOnClickListener(new HeaderPictClickListener(this, item));
                break;

            case TYPE_ITEM_TASK:
                final ItemTaskViewHolder itHolder = (ItemTaskViewHolder) holder;

                itHolder.tvContent.setText(item.content);

                // This checked-icon load is followed by a second load into the same ImageView in
                // the branch below. Glide cancels the earlier request for that view, so the branch
                // decides which icon is shown.
                Glide.with(itHolder.tvContent.getContext())
                        .load(R.drawable.w_checked)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itHolder.iconCheckbox);
                Glide.with(itHolder.tvContent.getContext())
                        .load(R.drawable.trash)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itHolder.iconTrash);
                Glide.with(itHolder.tvContent.getContext())
                        .load(R.drawable.edit)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itHolder.iconEdit);

                // A null completedAt marks an open task, shown with a primary-coloured indicator
                // and an unchecked box. Any non-null value shows the fourth_accent colour and a
                // checked box.
                if (item.completedAt == null) {
                    itHolder.tvIndicator.setBackgroundColor(itHolder.btnCheckbox.getContext().getResources().getColor(R.color.primary));

                    Glide.with(itHolder.tvContent.getContext())
                            .load(R.drawable.w_unchecked)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.IMMEDIATE)
                            .into(itHolder.iconCheckbox);
                }
                else {
                    itHolder.tvIndicator.setBackgroundColor(itHolder.btnCheckbox.getContext().getResources().getColor(R.color.fourth_accent));

                    Glide.with(itHolder.tvContent.getContext())
                            .load(R.drawable.w_checked)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.IMMEDIATE)
                            .into(itHolder.iconCheckbox);
                }

                itHolder.swipeLayout.setClickToClose(true);
                itHolder.swipeLayout.setShowMode(ShowMode.LayDown);

                itHolder.tvContent.setOnLongClickListener(new ItemTaskLongClickListener(this, item));
                // The checkbox, trash and edit listeners get the holder as well as the block; the
                // long-click listener gets only the block.
                itHolder.btnCheckbox.setOnClickListener(new ItemTaskClickListener(this, itHolder, item));
                itHolder.btnTrash.setOnClickListener(new NoteTaskDeleteListener(this, itHolder, item));
                itHolder.btnEdit.setOnClickListener(new NoteTaskEditListener(this, itHolder, item));
                break;

            case TYPE_ITEM:
                final ItemViewHolder itemHolder = (ItemViewHolder) holder;

                itemHolder.tvContent.setText(item.content);

                Glide.with(itemHolder.tvContent.getContext())
                        .load(R.drawable.trash)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itemHolder.iconTrash);
                Glide.with(itemHolder.tvContent.getContext())
                        .load(R.drawable.edit)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itemHolder.iconEdit);

                itemHolder.swipeLayout.setClickToClose(true);
                itemHolder.swipeLayout.setShowMode(ShowMode.LayDown);

                // Same wiring as the text header, using item-specific listener classes.
                itemHolder.tvContent.setOnLongClickListener(new ItemLongClickListener(this, item));
                itemHolder.btnTrash.setOnClickListener(new ItemDeleteClickListener(this, itemHolder, item));
                itemHolder.btnEdit.setOnClickListener(new ItemEditClickListener(this, itemHolder, item));
                break;

            case TYPE_FOOTER:
                FooterViewHolder viewHolder = (FooterViewHolder) holder;

                // Footer rows show four fixed icons, each loaded into its own ImageView.
                Glide.with(viewHolder.iconMove.getContext())
                        .load(R.drawable.category)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(viewHolder.iconMove);
                Glide.with(viewHolder.iconTag.getContext())
                        .load(R.drawable.tag)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(viewHolder.iconTag);
                Glide.with(viewHolder.iconPlus.getContext())
                        .load(R.drawable.plus)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(viewHolder.iconPlus);
                Glide.with(viewHolder.iconSorting.getContext())
                        .load(R.drawable.sorting)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(viewHolder.iconSorting);

                // Each footer button listener captures the block at this position, which equals
                // the note whose header appears earlier in the list.
                viewHolder.btnTopic.setOnClickListener(new FooterTopicClickListener(this, item));
                viewHolder.btnTag.setOnClickListener(new FooterTagClickListener(this, item));
                viewHolder.btnAddition.setOnClickListener(new FooterAddClickListener(this, item));
                viewHolder.btnSorting.setOnClickListener(new FooterSortingClickListener(this, item));
                break;

            case TYPE_INDICATOR:
            default:
                IndicatorViewHolder indicatorHolder = (IndicatorViewHolder) holder;

                // The indicator's content must be loading or retrying. Loading shows the image,
                // restarts the rotate animation on every bind and hides the text; retrying shows
                // only the text.
                if (item.content.equals("loading")) {
                    indicatorHolder.imgLoading.setVisibility(View.VISIBLE);
                    indicatorHolder.tvLoading.setVisibility(View.GONE);
                    indicatorHolder.imgLoading.startAnimation(AnimationUtils.loadAnimation(
                            indicatorHolder.imgLoading.getContext(), R.anim.rotate));
                } else if (item.content.equals("retrying")) {
                    indicatorHolder.imgLoading.setVisibility(View.GONE);
                    indicatorHolder.tvLoading.setVisibility(View.VISIBLE);
                } else {
                    // Any other content stops binding with this exception; a null content throws
                    // NullPointerException one step earlier.
                    throw new RuntimeException("The status of indicator is not supported.");
                }

                // The listener is set in both states, but the text is GONE while loading, so it
                // can be tapped only in the retrying state.
                indicatorHolder.tvLoading.setOnClickListener(new IndicatorClickListener(this,item));
                break;

        }
    }

    /**
     * The order is clear, then notifyDataSetChanged, then drop the references. clear empties the
     * shared list, which is also the caller's list, and the notify call tells the RecyclerView
     * there are no rows. Only then are notes and listener set to null. release must be the last
     * call on the adapter, since getItemCount, getItemViewType and binding all read notes.
     */
    public final void release() {
        notes.clear();
        notifyDataSetChanged();
        notes = null;
        listener = null;
    }

    public static class HeaderTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.swipe) SwipeLayout swipeLayout;
        @BindView(R.id.btn_trash) View btnTrash;
        @BindView(R.id.btn_edit) View btnEdit;
        @BindView(R.id.icon_trash) ImageView iconTrash;
        @BindView(R.id.icon_edit) ImageView iconEdit;

        public HeaderTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the image and the time, with no swipe buttons.
     */
    public static class HeaderPictViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_content) ImageView picContent;
        @BindView(R.id.tv_time) TextView tvTime;

        public HeaderPictViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The text header's swipe row without the time view.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.swipe) SwipeLayout swipeLayout;
        @BindView(R.id.btn_trash) View btnTrash;
        @BindView(R.id.btn_edit) View btnEdit;
        @BindView(R.id.icon_trash) ImageView iconTrash;
        @BindView(R.id.icon_edit) ImageView iconEdit;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an item whose parent note has contentType 4. It adds a checkbox and a coloured
     * indicator to the swipe row, and ButterKnife fills the fields in the constructor.
     */
    public static class ItemTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_indicator) View tvIndicator;
        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.btn_checkbox) View btnCheckbox;
        @BindView(R.id.swipe) SwipeLayout swipeLayout;
        @BindView(R.id.btn_trash) View btnTrash;
        @BindView(R.id.btn_edit) View btnEdit;

        @BindView(R.id.icon_checkbox) ImageView iconCheckbox;
        @BindView(R.id.icon_trash) ImageView iconTrash;
        @BindView(R.id.icon_edit) ImageView iconEdit;

        public ItemTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Four footer buttons, each paired with an icon view that onBindViewHolder loads.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_topic) View btnTopic;
        @BindView(R.id.btn_tag) View btnTag;
        @BindView(R.id.btn_addition) View btnAddition;
        @BindView(R.id.btn_sorting) View btnSorting;

        @BindView(R.id.icon_move) ImageView iconMove;
        @BindView(R.id.icon_tag) ImageView iconTag;
        @BindView(R.id.icon_plus) ImageView iconPlus;
        @BindView(R.id.icon_sorting) ImageView iconSorting;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A spinning image for loading and a text for retrying, shown one at a time.
     */
    public static class IndicatorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_loading) ImageView imgLoading;
        @BindView(R.id.tv_loading) TextView tvLoading;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
