/*
 * A plain carrier pairing the picked Picture with its cache result; both fields stay public and
 * mutable after construction.
 */
package com.mirabex.data.event;

import com.mirabex.data.notes.Picture;

/**
 * A picked picture was cached: path is the path of the cached file, or null when caching
 * failed.
 */
public final class PictureCachedEvent {

    public Picture picture;
    public String path;

    public PictureCachedEvent(Picture picture, String path) {
        this.picture = picture; this.path = path;
    }
}
