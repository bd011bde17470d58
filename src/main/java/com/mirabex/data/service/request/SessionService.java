/*
 * Declares the Retrofit session calls: create posts a LoginRequest to api/sessions, and destroy
 * sends a DELETE with the given token placed as-is in the Authorization header.
 */
package com.mirabex.data.service.request;

import com.mirabex.data.service.data.LoginRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SessionService {
  @POST("api/sessions")
  Call<ResponseBody> create(@Body LoginRequest body);

  @DELETE("api/sessions/destroy")
  Call<ResponseBody> destroy(@Header("Authorization") String token);
}
