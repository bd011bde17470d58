/*
 * Pairs an e-mail with a password; both are Strings, so swapped constructor arguments still
 * compile.
 */
package com.mirabex.data.service.creation;

/**
 * Two public mutable strings, stored as given without checks.
 */
public final class EmailCodeRequest {
   public String email;
   public String password;

   public EmailCodeRequest(String email, String password) {
      this.email = email;
      this.password = password;
   }
}
