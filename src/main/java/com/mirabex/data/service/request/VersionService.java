/*
 * Declares one Retrofit GET of api/versions/latest that returns the raw body.
 */
package com.mirabex.data.service.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VersionService {
  @GET("api/versions/latest")
  Call<ResponseBody> latest();
}
