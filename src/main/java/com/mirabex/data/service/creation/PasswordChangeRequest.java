/*
 * Pairs the old and new password, in the order old then new; both are Strings, so the compiler
 * cannot catch swapped arguments.
 */
package com.mirabex.data.service.creation;

/**
 * Two public mutable strings, stored as given without checks.
 */
public final class PasswordChangeRequest {
   public String oldPassword;
   public String newPassword;

   public PasswordChangeRequest(String oldPassword, String newPassword) {
      this.oldPassword = oldPassword;
      this.newPassword = newPassword;
   }
}
