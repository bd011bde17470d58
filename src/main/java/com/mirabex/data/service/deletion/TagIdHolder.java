/*
 * Wraps one id string in a public, reassignable value field.
 */
package com.mirabex.data.service.deletion;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class TagIdHolder {
   public String value;

   public TagIdHolder(String value) {
      this.value = value;
   }
}
