package com.mirabex.data.service.deletion;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class TokenHolder {
   public String value;

   public TokenHolder(String value) {
      this.value = value;
   }
}
