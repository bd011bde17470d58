/*
 * Holds no data, and as a final class it cannot be extended.
 */
package com.mirabex.data.service.deletion;

/**
 * Has no fields or methods beyond a no-argument constructor.
 */
public final class TopicDeletionMarker {
   public TopicDeletionMarker() {}
}
