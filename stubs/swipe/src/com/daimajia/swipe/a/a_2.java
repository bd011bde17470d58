/*
 * Stand-in for daimajia's swipe adapter base (the library is not served), under the name the
 * adapters extend: a RecyclerView adapter whose rows hold SwipeLayouts. The adapters use nothing
 * of it beyond RecyclerView.Adapter.
 */
package com.daimajia.swipe.a;

import android.support.v7.widget.RecyclerView;

public abstract class a_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
