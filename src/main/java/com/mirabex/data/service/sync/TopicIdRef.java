/*
 * The value field is public and not final, so holders may reassign it.
 */
package com.mirabex.data.service.sync;

/**
 * Wraps a single topic id.
 */
public final class TopicIdRef {
  public String value;

  public TopicIdRef(String value) {
    this.value = value;
  }
}
