/*
 * Lets the user reorder rows of the sorting list by long-press dragging up or down, with swiping
 * turned off. Each move step is handed to the ItemMoveListener as two adapter positions. While a
 * row is being dragged, onChildDraw marks it: picture rows show a cover view, and text rows switch
 * their text and background colours. It restores the normal look when the row is no longer active.
 */
package com.mirabex.ui.adapter;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import com.mirabex.R;
import com.mirabex.ui.adapter.SortingRecyclerViewAdapter.ItemViewHolder;
import com.mirabex.ui.adapter.SortingRecyclerViewAdapter.PictItemViewHolder;
import com.mirabex.ui.adapter.SortingRecyclerViewAdapter.TaskItemViewHolder;

public final class SortingItemTouchCallback extends ItemTouchHelper.Callback {

  /**
   * Public and not final, so it can be replaced; onMove reads it on every move.
   */
  public ItemMoveListener moveListener;

  public SortingItemTouchCallback(ItemMoveListener listener) {
    this.moveListener = listener;
  }

  /**
   * The same flags are returned for every holder: 3 << 16, i.e. UP (1) and DOWN (2) placed in
   * ItemTouchHelper's drag-state bits, with no swipe bits set.
   */
  @Override
  public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // drag up and down, no swipe
    return 196608;
  }

  @Override
  public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder src, RecyclerView.ViewHolder dest) {
    // Returning true tells ItemTouchHelper the move was applied, so it keeps dragging from the new
    // position; the listener is expected to update the data to match.
    moveListener.onItemMove(src.getAdapterPosition(), dest.getAdapterPosition());
    return true;
  }

  @Override
  public final boolean isItemViewSwipeEnabled() {
    return false;
  }

  @Override
  public final boolean isLongPressDragEnabled() {
    // Drag starts on a long press; with swipe disabled, onSwiped below is never reached.
    return true;
  }

  @Override
  public void onChildDraw(Canvas canvas, RecyclerView rv, RecyclerView.ViewHolder viewHolder, float dx, float dy, int state,
      boolean active) {
    // Picture rows toggle their cover view; every other holder has its tvContent recoloured
    // instead.
    if (viewHolder instanceof PictItemViewHolder) {
      final PictItemViewHolder holder = (PictItemViewHolder) viewHolder;
      if (active) {
        holder.ctnCover.setVisibility(View.VISIBLE);
      } else {
        holder.ctnCover.setVisibility(View.GONE);
      }
    } else {
      final Resources res = rv.getResources();
      TextView tvContent;
      if (viewHolder instanceof TaskItemViewHolder) {
        TaskItemViewHolder holder = (TaskItemViewHolder) viewHolder;
        tvContent = holder.tvContent;
      } else {
        // Any holder that is neither a picture nor a task row is cast to ItemViewHolder, so a
        // different holder type here throws ClassCastException.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        tvContent = holder.tvContent;
      }
      // Active: icons-colour text on the accent background; inactive: primary_dark text on an
      // icons-colour background.
      if (active) {
        tvContent.setTextColor(res.getColor(R.color.icons));
        tvContent.setBackgroundColor(res.getColor(R.color.accent));
      } else {
        tvContent.setTextColor(res.getColor(R.color.primary_dark));
        tvContent.setBackgroundColor(res.getColor(R.color.icons));
      }
    }
    // The base call, made after the styling, still draws the row at its dx/dy offset.
    super.onChildDraw(canvas, rv, viewHolder, dx, dy, state, active);
  }

  /**
   * Left empty because getMovementFlags sets no swipe directions.
   */
  @Override
  public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
  }
}
