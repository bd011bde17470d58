package com.mirabex.data.service.sync;

/**
 * Same shape as ResourceRef; the distinct type keeps the two from being mixed.
 */
public final class ResourceIdRef {
  public String value;

  public ResourceIdRef(String value) {
    this.value = value;
  }
}
