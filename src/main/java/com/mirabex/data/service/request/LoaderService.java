/*
 * Declares a Retrofit GET of api/loader that sends time and client_id as query parameters and
 * returns the raw body.
 */
package com.mirabex.data.service.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoaderService {
  @GET("api/loader")
  Call<ResponseBody> show(@Query("time") String time, @Query("client_id") String clientId);
}
