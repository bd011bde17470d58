package com.mirabex.data.service.loading;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class LabelHolder {
   public String label;

   public LabelHolder(String value) {
      this.label = value;
   }
}
