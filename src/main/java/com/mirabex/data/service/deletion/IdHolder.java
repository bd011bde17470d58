package com.mirabex.data.service.deletion;

/**
 * Holds one String in a public field that callers may overwrite.
 */
public final class IdHolder {
   public String value;

   public IdHolder(String value) {
      this.value = value;
   }
}
