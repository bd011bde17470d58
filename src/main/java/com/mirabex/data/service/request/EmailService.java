/*
 * Declares one Retrofit call that posts a string map to api/emails/reset and returns the unparsed
 * response body.
 */
package com.mirabex.data.service.request;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmailService {
  @POST("api/emails/reset")
  Call<ResponseBody> reset(@Body Map<String, String> body);
}
