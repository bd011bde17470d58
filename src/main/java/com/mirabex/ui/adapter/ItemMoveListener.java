/*
 * Callback that SortingItemTouchCallback.onMove calls with a dragged row's origin and destination
 * adapter positions.
 */
package com.mirabex.ui.adapter;

public interface ItemMoveListener {
  void onItemMove(int originPos, int destPos);
}
