package com.mirabex.data.service.sync;

/**
 * Marker type with no data; the class itself is the signal.
 */
public final class TopicUpdateMarker {}
