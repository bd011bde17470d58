/*
 * Wraps one code string as an object with a public code field.
 */
package com.mirabex.data.service.creation;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class EmailChangeRequest {
   public String code;

   public EmailChangeRequest(String code) {
      this.code = code;
   }
}
