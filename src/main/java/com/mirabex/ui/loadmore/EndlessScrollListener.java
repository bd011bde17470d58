/*
 * Scroll listener that asks an OnLoadMoreListener for more items when, while scrolling forward,
 * the last visible position comes within ten items of the end.
 */
package com.mirabex.ui.loadmore;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private OnLoadMoreListener listener;
    private int threshold = 10;
    /**
     * Last visible position seen on the previous scroll event; it starts at 0 and is public.
     */
    public int previousLastItem;

    public EndlessScrollListener(OnLoadMoreListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final int itemCount = layoutManager.getItemCount();
        final int lastVisibleItem;

        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            throw new RuntimeException("The type of LayoutManager is not supported!");
        }
        // Fires only when the list is near its end and the last visible position has grown. For
        // example, with 50 items and the last visible position moving from 40 to 41, 50 - 41 = 9
        // <= 10, which triggers a load; scrolling back, or staying at 41, does not.
        if ((itemCount - lastVisibleItem) <= threshold && (previousLastItem < lastVisibleItem)) {
            listener.onLoadMore();
        }
        previousLastItem = lastVisibleItem;
    }

}
