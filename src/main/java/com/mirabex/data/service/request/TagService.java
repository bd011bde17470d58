/*
 * Declares the Retrofit endpoints for tags in single and bulk forms. One Tag is addressed by the
 * id in its path, while a list goes to a create-, update- or destroy-multiple route in one
 * request. Write replies parse into Model ids.
 */
package com.mirabex.data.service.request;

import com.mirabex.data.notes.Tag;
import com.mirabex.data.service.data.Model;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TagService {
  /**
   * tagId fills the path, while id is sent as a query parameter with the same name.
   */
  @GET("api/tags/{id}/notes")
  Call<ResponseBody> index(@Path("id") String tagId, @Query("id") String id);

  @POST("api/tags")
  Call<Model> create(@Body Tag tag);

  @POST("api/tags/create-multiple")
  Call<List<Model>> create(@Body List<Tag> tags);

  @PUT("api/tags/{id}")
  Call<Model> update(@Path("id") String id, @Body Tag tag);

  @PUT("api/tags/update-multiple")
  Call<List<Model>> update(@Body List<Tag> tags);

  @DELETE("api/tags/{id}")
  Call<Model> destroy(@Path("id") String id);

  @POST("api/tags/destroy-multiple")
  Call<List<Model>> destroy(@Body List<Tag> tags);
}
