/*
 * Callback that hands the chosen Album to whoever offered the albums.
 */
package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Album;

/**
 * Has a single method, so each change reports only the new Album.
 */
public interface AlbumSelectListener {
    void onAlbumSelected(Album album);
}
