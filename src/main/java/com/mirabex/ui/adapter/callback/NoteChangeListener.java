package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Album;

/**
 * Has a single method, so each change reports only the new Topic.
 */
public interface NoteChangeListener {
    void onGroupChanged(Album topic);

    /**
     * The name AlbumItemClickListener calls for onGroupChanged.
     */
    default void onItemClick(Album topic) {
        onGroupChanged(topic);
    }
}
