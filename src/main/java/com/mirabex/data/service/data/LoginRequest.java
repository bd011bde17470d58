/*
 * Carries an email and password as the body posted when a session is created.
 */
package com.mirabex.data.service.data;

public final class LoginRequest {
  public String email;
  public String password;

  public LoginRequest(String email, String password) {
    this.email = email;
    this.password = password;
  }
}
