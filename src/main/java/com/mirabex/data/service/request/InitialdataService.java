/*
 * Declares one Retrofit GET of api/initialdata that returns the raw response body.
 */
package com.mirabex.data.service.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface InitialdataService {
  @GET("api/initialdata")
  Call<ResponseBody> show();
}
