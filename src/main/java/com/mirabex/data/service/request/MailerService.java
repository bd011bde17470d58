/*
 * Declares two Retrofit calls, to api/mailers/reset-password and api/mailers/reset-email, that
 * each post a string map and return the raw response body unparsed.
 */
package com.mirabex.data.service.request;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MailerService {
  @POST("api/mailers/reset-password")
  Call<ResponseBody> resetPassword(@Body Map<String, String> body);

  @POST("api/mailers/reset-email")
  Call<ResponseBody> resetEmail(@Body Map<String, String> body);
}
