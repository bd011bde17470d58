package com.mirabex.data.service.sync;

/**
 * Holder for one string value, kept apart from ResourceIdRef by its type.
 */
public final class ResourceRef {
  public String value;

  public ResourceRef(String value) {
    this.value = value;
  }
}
