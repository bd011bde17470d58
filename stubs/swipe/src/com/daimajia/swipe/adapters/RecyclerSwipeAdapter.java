/*
 * Stand-in for daimajia's RecyclerSwipeAdapter (the library is not served): a RecyclerView
 * adapter whose rows hold SwipeLayouts. The adapters use nothing of it beyond
 * RecyclerView.Adapter.
 */
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;

/**
 * Empty here, unlike the library's class, which also keeps track of which rows are open.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
