/*
 * Declares one Retrofit call that posts a string map to api/codes/reset-password and returns the
 * raw response body.
 */
package com.mirabex.data.service.request;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CodeService {
  @POST("api/codes/reset-password")
  Call<ResponseBody> resetPassword(@Body Map<String, String> body);
}
