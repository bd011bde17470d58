package com.mirabex.data.service.loading;

/**
 * Wraps one String in a public field, writable after construction.
 */
public final class RefHolder {
   public String ref;

   public RefHolder(String value) {
      this.ref = value;
   }
}
