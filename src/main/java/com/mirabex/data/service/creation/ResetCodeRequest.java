/*
 * Wraps one e-mail string as an object with a public email field.
 */
package com.mirabex.data.service.creation;

/**
 * Public mutable field; the constructor only stores the given string.
 */
public final class ResetCodeRequest {
   public String email;

   public ResetCodeRequest(String email) {
      this.email = email;
   }
}
