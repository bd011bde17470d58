package com.mirabex.data.service.creation;

/**
 * Wraps one String in a public field that stays writable after construction.
 */
public final class MarkHolder {
   public String value;

   public MarkHolder(String value) {
      this.value = value;
   }
}
