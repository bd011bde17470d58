package com.mirabex.data.service.deletion;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class NameHolder {
   public String value;

   public NameHolder(String value) {
      this.value = value;
   }
}
