/*
 * Pairs an e-mail with a reset code, in constructor order email then code; both are plain Strings.
 */
package com.mirabex.data.service.creation;

/**
 * Two public mutable strings, stored as given without checks.
 */
public final class ResetCodeCheckRequest {
   public String email;
   public String code;

   public ResetCodeCheckRequest(String email, String code) {
      this.email = email;
      this.code = code;
   }
}
