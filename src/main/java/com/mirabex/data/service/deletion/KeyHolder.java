package com.mirabex.data.service.deletion;

/**
 * Holds one String in a public field that callers may overwrite.
 */
public final class KeyHolder {
   public String value;

   public KeyHolder(String value) {
      this.value = value;
   }
}
