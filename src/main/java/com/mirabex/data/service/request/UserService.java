package com.mirabex.data.service.request;

import com.mirabex.data.service.data.LoginRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sign-up reuses LoginRequest, so it sends the same email and password fields as login.
 */
public interface UserService {
  @POST("api/users")
  Call<ResponseBody> create(@Body LoginRequest body);
}
