package com.mirabex.data.event.wrapper;

import com.mirabex.data.notes.Topic;

public final class EntityHolder {

    /**
     * Set only in the constructor; this class has no getter for it.
     */
    private Topic profile;

    public EntityHolder(Topic profile) {
        this.profile = profile;
    }
}
