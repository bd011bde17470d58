package com.mirabex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.swipe.i;
import com.mirabex.R;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.util.FormatUtils;
import com.mirabex.ui.adapter.callback.ItemActionListener;

import java.util.List;

/**
 * Adapter for one list that mixes indicator rows, note headers, items and footers. A row's type
 * depends on the entry itself and on other entries in the same list.
 */
public final class NoteRecyclerViewAdapter extends com.daimajia.swipe.a.a_2<RecyclerView.ViewHolder> {

    /**
     * Row type codes must stay distinct. View creation falls back to the indicator layout for any
     * value not listed here.
     */
    private final int TYPE_HEADER_TEXT = 1;
    private final int TYPE_HEADER_PICTURE = 2;
    private final int TYPE_ITEM = 3;
    private final int TYPE_ITEM_TASK = 4;
    private final int TYPE_FOOTER = 5;
    private final int TYPE_INDICATOR = 6;

    /**
     * This is the same list instance the caller passed in, not a copy. It is read on every bind
     * and emptied by release.
     */
    private List<NoteBlock> notes;

    ItemActionListener listener;

    public NoteRecyclerViewAdapter(List<NoteBlock> notes, ItemActionListener listener) {
        this.notes = notes;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // There is one row per list entry, and footer and indicator entries count as rows too.
        return notes.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        // The order of the checks matters. The indicator id is tested first, then contentType 1,
        // and only then whether the entry repeats an earlier one.
        NoteBlock item = notes.get(position);

        if (item.id.equals("indicator"))
            return TYPE_INDICATOR;

        // Task items take their layout from the parent topic.
        if (item.contentType.equals(1)) {
            // The key carries only the parent's id, so the lookup finds the topic only if
            // NoteBlock equality depends on id. The parent must be in the list; otherwise indexOf
            // gives -1 and get throws.
            NoteBlock key = new NoteBlock();
            key.id = item.parentId;
            int foundPos = notes.indexOf(key);
            NoteBlock topic = notes.get(foundPos);

            return topic.contentType.equals(Integer.valueOf(4)) ? TYPE_ITEM_TASK : TYPE_ITEM;
        }

        // A note that already occurs earlier in the list stands for that note's footer.
        if (notes.indexOf(item) != position)
            return TYPE_FOOTER;

        // Only the first occurrence of a note reaches this line. contentType 3 gets the picture
        // header and any other value gets the text header.
        return item.contentType.equals(Integer.valueOf(3)) ? TYPE_HEADER_PICTURE : TYPE_HEADER_TEXT;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;

        // viewType here is one of the codes returned by the position check, and each code pairs
        // with its own layout and holder class.
        switch (viewType) {
            case TYPE_HEADER_TEXT:
                View v1 = inflater.inflate(R.layout.recycler_item_header_note, parent, false);
                viewHolder = new NoteRecyclerViewAdapter$HeaderTextViewHolder(v1);
                break;

            case TYPE_HEADER_PICTURE:
                View v2 = inflater.inflate(R.layout.recycler_item_header_note_picture, parent, false);
                viewHolder = new NoteRecyclerViewAdapter$HeaderPictViewHolder(v2);
                break;

            case TYPE_ITEM:
                View v3 = inflater.inflate(R.layout.recycler_item_note, parent, false);
                viewHolder = new NoteRecyclerViewAdapter$ItemViewHolder(v3);
                break;

            case TYPE_ITEM_TASK:
                View v4 = inflater.inflate(R.layout.recycler_item_note_task, parent, false);
                viewHolder = new NoteRecyclerViewAdapter$ItemTaskViewHolder(v4);
                break;

            case TYPE_FOOTER:
                View v5 = inflater.inflate(R.layout.recycler_item_footer_note, parent, false);
                viewHolder = new NoteRecyclerViewAdapter$FooterViewHolder(v5);
                break;

            case TYPE_INDICATOR:
            // Any unknown type shares the indicator layout and holder.
            default:
                View v6 = inflater.inflate(R.layout.indicator, parent, false);
                viewHolder = new NoteRecyclerViewAdapter$IndicatorViewHolder(v6);
                break;
        }

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each bind replaces every listener below with one that captures this item, so a recycled
        // holder never acts on a previous entry.
        final NoteBlock item = notes.get(position);

        switch (holder.getItemViewType()) {

            case TYPE_HEADER_TEXT:
                final NoteRecyclerViewAdapter$HeaderTextViewHolder tvHolder = (NoteRecyclerViewAdapter$HeaderTextViewHolder) holder;

                tvHolder.tvContent.setText(item.content);
                tvHolder.tvTime.setText(FormatUtils.formatTime(item.createdAt));

                // Bundled drawables are loaded with the disk cache turned off.
                Glide.with(tvHolder.tvContent.getContext())
                        .load(Integer.valueOf(R.drawable.trash))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(tvHolder.iconTrash);
                Glide.with(tvHolder.tvContent.getContext())
                        .load(Integer.valueOf(R.drawable.edit))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(tvHolder.iconEdit);

                // Tapping an open swipe layout closes it.
                tvHolder.swipeLayout.setClickToClose(true);
                tvHolder.swipeLayout.setShowMode$6d1b1d28(i.a);

                tvHolder.tvContent.setOnLongClickListener(new NoteLongClickListener(this, item));
                tvHolder.btnTrash.setOnClickListener(new HeaderTextDeleteClickListener(this, tvHolder, item));
                tvHolder.btnEdit.setOnClickListener(new HeaderTextEditClickListener(this, tvHolder, item));
                break;

            case TYPE_HEADER_PICTURE:
                NoteRecyclerViewAdapter$HeaderPictViewHolder imgHolder = (NoteRecyclerViewAdapter$HeaderPictViewHolder) holder;

                imgHolder.tvTime.setText(FormatUtils.formatTime(item.createdAt));

                // Network URLs cache the downloaded source on disk. Any other content is loaded
                // without disk caching.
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

                imgHolder.picContent.setOnClickListener(new NoteClickListener2(this, item));
                break;

            case TYPE_ITEM_TASK:
                final NoteRecyclerViewAdapter$ItemTaskViewHolder itHolder = (NoteRecyclerViewAdapter$ItemTaskViewHolder) holder;

                itHolder.tvContent.setText(item.content);

                Glide.with(itHolder.tvContent.getContext())
                        .load(Integer.valueOf(R.drawable.w_checked))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itHolder.iconCheckbox);
                Glide.with(itHolder.tvContent.getContext())
                        .load(Integer.valueOf(R.drawable.trash))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itHolder.iconTrash);
                Glide.with(itHolder.tvContent.getContext())
                        .load(Integer.valueOf(R.drawable.edit))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itHolder.iconEdit);

                ViewGroup view = (ViewGroup) itHolder.btnCheckbox;
                // A null completedAt shows the primary colour and an unchecked box. Any value
                // shows fourth_accent and a checked box.
                if (item.completedAt == null) {
                    itHolder.tvIndicator.setBackgroundColor(view.getContext().getResources().getColor(R.color.primary));

                    Glide.with(itHolder.tvContent.getContext())
                            .load(Integer.valueOf(R.drawable.w_unchecked))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.IMMEDIATE)
                            .into(itHolder.iconCheckbox);
                }
                else {
                    itHolder.tvIndicator.setBackgroundColor(view.getContext().getResources().getColor(R.color.fourth_accent));

                    Glide.with(itHolder.tvContent.getContext())
                            .load(Integer.valueOf(R.drawable.w_checked))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.IMMEDIATE)
                            .into(itHolder.iconCheckbox);
                }

                itHolder.swipeLayout.setClickToClose(true);
                itHolder.swipeLayout.setShowMode$6d1b1d28(i.a);

                itHolder.tvContent.setOnLongClickListener(new ItemLongClickListener(this, item));
                itHolder.btnCheckbox.setOnClickListener(new ItemTaskClickListener(this, itHolder, item));
                itHolder.btnTrash.setOnClickListener(new NoteTaskDeleteListener(this, itHolder, item));
                itHolder.btnEdit.setOnClickListener(new NoteTaskEditListener(this, itHolder, item));
                break;

            case TYPE_ITEM:
                final NoteRecyclerViewAdapter$ItemViewHolder itemHolder = (NoteRecyclerViewAdapter$ItemViewHolder) holder;

                itemHolder.tvContent.setText(item.content);

                Glide.with(itemHolder.tvContent.getContext())
                        .load(Integer.valueOf(R.drawable.trash))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itemHolder.iconTrash);
                Glide.with(itemHolder.tvContent.getContext())
                        .load(Integer.valueOf(R.drawable.edit))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(itemHolder.iconEdit);

                itemHolder.swipeLayout.setClickToClose(true);
                itemHolder.swipeLayout.setShowMode$6d1b1d28(i.a);

                itemHolder.tvContent.setOnLongClickListener(new NoteLongClickListener2(this, item));
                itemHolder.btnTrash.setOnClickListener(new ItemDeleteClickListener(this, itemHolder, item));
                itemHolder.btnEdit.setOnClickListener(new ItemEditClickListener(this, itemHolder, item));
                break;

            case TYPE_FOOTER:
                NoteRecyclerViewAdapter$FooterViewHolder viewHolder = (NoteRecyclerViewAdapter$FooterViewHolder) holder;

                Glide.with(viewHolder.iconMove.getContext())
                        .load(Integer.valueOf(R.drawable.category))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(viewHolder.iconMove);
                Glide.with(viewHolder.iconTag.getContext())
                        .load(Integer.valueOf(R.drawable.tag))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(viewHolder.iconTag);
                Glide.with(viewHolder.iconPlus.getContext())
                        .load(Integer.valueOf(R.drawable.plus))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(viewHolder.iconPlus);
                Glide.with(viewHolder.iconSorting.getContext())
                        .load(Integer.valueOf(R.drawable.sorting))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .into(viewHolder.iconSorting);

                viewHolder.btnTopic.setOnClickListener(new NoteClickListener(this, item));
                viewHolder.btnTag.setOnClickListener(new NoteCheckListener(this, item));
                viewHolder.btnAddition.setOnClickListener(new NoteEditListener(this, item));
                viewHolder.btnSorting.setOnClickListener(new NoteShareListener(this, item));
                break;

            case TYPE_INDICATOR:
            default:
                NoteRecyclerViewAdapter$IndicatorViewHolder viewHolder3 = (NoteRecyclerViewAdapter$IndicatorViewHolder) holder;

                // Indicator content must be exactly "loading" or "retrying"; any other value
                // throws during binding.
                if (item.content.equals("loading")) {
                    viewHolder3.imgLoading.setVisibility(View.VISIBLE);
                    viewHolder3.tvLoading.setVisibility(View.GONE);
                    // The rotate animation is started only in the loading state, and only then is
                    // the image visible.
                    viewHolder3.imgLoading.startAnimation(AnimationUtils.loadAnimation(
                            viewHolder3.imgLoading.getContext(), R.anim.rotate));
                } else if (item.content.equals("retrying")) {
                    viewHolder3.imgLoading.setVisibility(View.GONE);
                    viewHolder3.tvLoading.setVisibility(View.VISIBLE);
                } else {
                    throw new RuntimeException("The status of indicator is not supported.");
                }

                // This listener is set in both states, although the text is hidden while loading.
                viewHolder3.tvLoading.setOnClickListener(new NoteDeleteListener(this,item));
                break;

        }
    }

    /**
     * Drops the data and the listener. After this, counting or binding fails because notes is
     * null. clear() also empties the list given to the constructor, since that same instance is
     * held here.
     */
    public final void release() {
        notes.clear();
        notifyDataSetChanged();
        notes = null;
        listener = null;
    }

}
