/*
 * Declares Retrofit calls that send a whole list of marks in one request to create or destroy
 * them. The server answers with a list of Model entries that carry ids.
 */
package com.mirabex.data.service.request;

import com.mirabex.data.notes.Mark;
import com.mirabex.data.service.data.Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarkService {
  @POST("api/marks/create-multiple")
  Call<List<Model>> create(@Body List<Mark> marks);

  @POST("api/marks/destroy-multiple")
  Call<List<Model>> destroy(@Body List<Mark> marks);
}
