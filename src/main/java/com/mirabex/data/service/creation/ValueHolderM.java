package com.mirabex.data.service.creation;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class ValueHolderM {
   public String value;

   public ValueHolderM(String value) {
      this.value = value;
   }
}
