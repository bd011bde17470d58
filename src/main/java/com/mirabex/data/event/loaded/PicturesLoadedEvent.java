/*
 * Wraps the caller's List<Picture> as is; nothing here copies, sorts or filters it.
 */
package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.Picture;

import java.util.List;

/**
 * The pictures found on the device.
 */
public final class PicturesLoadedEvent {

    public List<Picture> pictures;

    public PicturesLoadedEvent(List<Picture> pictures) { this.pictures = pictures; }
}
