package com.mirabex.data.event.wrapper;

import com.mirabex.data.notes.Topic3;

public final class EntityHolder {

    /**
     * Set only in the constructor; this class has no getter for it.
     */
    private Topic3 profile;

    public EntityHolder(Topic3 profile) {
        this.profile = profile;
    }
}
