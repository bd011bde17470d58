package com.mirabex.data.service.data;

/**
 * Body shared by SessionService.create and UserService.create.
 */
public final class LoginRequest {
  public String username;
  public String password;

  public LoginRequest(String username, String password) {
    this.username = username;
    this.password = password;
  }
}
