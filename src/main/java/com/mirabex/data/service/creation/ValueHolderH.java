package com.mirabex.data.service.creation;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class ValueHolderH {
   public String value;

   public ValueHolderH(String value) {
      this.value = value;
   }
}
