/*
 * Carries the old and new password as the body that PasswordService posts to api/passwords.
 */
package com.mirabex.data.service.data;

public final class PasswordRequest {
  public String oldPassword;
  public String newPassword;

  public PasswordRequest(String oldPassword, String newPassword) {
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
  }
}
