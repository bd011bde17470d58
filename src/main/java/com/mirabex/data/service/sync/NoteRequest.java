package com.mirabex.data.service.sync;

/**
 * Wraps a single content string for use as a request body.
 */
public final class NoteRequest {
  public String content;

  public NoteRequest(String content) {
    this.content = content;
  }
}
