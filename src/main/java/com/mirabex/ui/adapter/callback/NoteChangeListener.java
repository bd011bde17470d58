package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Topic;

/**
 * Has a single method, so each change reports only the new Topic.
 */
public interface NoteChangeListener {
    void onGroupChanged(Topic topic);

    /**
     * The name AlbumItemClickListener calls for onGroupChanged.
     */
    default void onItemClick(Topic topic) {
        onGroupChanged(topic);
    }
}
