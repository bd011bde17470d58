/*
 * Wraps one id string in a public, reassignable topicId field, set once by the constructor.
 */
package com.mirabex.data.service.loading;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class TopicIdHolder {
   public String topicId;

   public TopicIdHolder(String topicId) {
      this.topicId = topicId;
   }
}
