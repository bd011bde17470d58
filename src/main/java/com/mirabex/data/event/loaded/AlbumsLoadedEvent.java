package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.Picture;

import java.util.List;

/**
 * The pictures found on the device.
 */
public final class AlbumsLoadedEvent {

    public List<Picture> images;

    public AlbumsLoadedEvent(List<Picture> images) { this.images = images; }
}
