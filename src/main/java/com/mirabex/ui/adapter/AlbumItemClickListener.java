/*
 * Handles a click on one album row: when ClickThrottle allows the click, it passes the album
 * captured at construction to the adapter's listener, and otherwise it ignores the click.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Album;
import com.mirabex.ui.util.ClickThrottle;

final class AlbumItemClickListener implements View.OnClickListener {
    final AlbumRecyclerViewAdapter adapter;

    final Album album;

    AlbumItemClickListener(AlbumRecyclerViewAdapter adapter, Album album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isClickAllowed()) adapter.listener.onAlbumSelected(album);
    }

}
