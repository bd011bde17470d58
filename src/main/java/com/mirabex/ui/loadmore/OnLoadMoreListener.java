/*
 * Callback that EndlessScrollListener invokes when the list nears its end and more items should
 * load.
 */
package com.mirabex.ui.loadmore;

public interface OnLoadMoreListener {
    void onLoadMore();
}
