package com.mirabex.data.service.sync;

/**
 * Has no fields; it only marks a step of the sync.
 */
public final class TagUpdateMarker {}
