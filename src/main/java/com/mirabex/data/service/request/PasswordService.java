/*
 * Declares two Retrofit posts: create sends a PasswordRequest to api/passwords, and reset sends a
 * free-form map whose values may be of any object type.
 */
package com.mirabex.data.service.request;

import com.mirabex.data.service.data.PasswordRequest;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PasswordService {
  @POST("api/passwords")
  Call<ResponseBody> create(@Body PasswordRequest body);

  @POST("api/passwords/reset")
  Call<ResponseBody> reset(@Body Map<String, Object> body);
}
