/*
 * Declares the Retrofit endpoints for topics, mirroring the tag endpoints. Single calls put the id
 * in the path, and bulk calls send the whole list to a multiple route. Write replies parse into
 * Model ids, while the notes listing returns the raw body.
 */
package com.mirabex.data.service.request;

import com.mirabex.data.notes.Topic;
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

public interface TopicService {
  @GET("api/topics/{id}/notes")
  Call<ResponseBody> index(@Path("id") String topicId, @Query("id") String id);

  @POST("api/topics")
  Call<Model> create(@Body Topic topic);

  @POST("api/topics/create-multiple")
  Call<List<Model>> create(@Body List<Topic> topics);

  @PUT("api/topics/{id}")
  Call<Model> update(@Path("id") String id, @Body Topic topic);

  @PUT("api/topics/update-multiple")
  Call<List<Model>> update(@Body List<Topic> topics);

  @DELETE("api/topics/{id}")
  Call<Model> destroy(@Path("id") String id);

  @POST("api/topics/destroy-multiple")
  Call<List<Model>> destroy(@Body List<Topic> topics);
}
