/*
 * Groups the three values of a password reset into one object; the constructor takes them in the
 * order email, code, password.
 */
package com.mirabex.data.service.creation;

/**
 * Public mutable fields for a password reset: the e-mail, the reset code and the new password,
 * stored as given without checks.
 */
public final class ChangePasswordRequest {
   public String email;
   public String code;
   public String password;

   public ChangePasswordRequest(String email, String code, String password) {
      this.email = email;
      this.code = code;
      this.password = password;
   }
}
