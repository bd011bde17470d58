package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.SyncRecord;

import java.util.List;

/**
 * The pictures found on the device.
 */
public final class AlbumsLoadedEvent {

    public List<SyncRecord> images;

    public AlbumsLoadedEvent(List<SyncRecord> images) { this.images = images; }
}
