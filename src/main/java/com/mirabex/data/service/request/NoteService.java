/*
 * Declares the Retrofit endpoints for notes, each taking either one NoteBlock or a list sent in a
 * single request. The index and create calls return the raw body for the caller to parse, while
 * the update and destroy calls return Model ids. The list-based destroy is a POST to
 * destroy-multiple, because a Retrofit @DELETE cannot take a @Body.
 */
package com.mirabex.data.service.request;

import com.mirabex.data.notes.NoteBlock;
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

public interface NoteService {
  /**
   * The id travels as a query parameter here, not as a path segment.
   */
  @GET("api/notes")
  Call<ResponseBody> index(@Query("id") String id);

  @POST("api/notes")
  Call<ResponseBody> create(@Body NoteBlock note);

  @POST("api/notes/create-multiple")
  Call<ResponseBody> create(@Body List<NoteBlock> notes);

  @PUT("api/notes/{id}")
  Call<Model> update(@Path("id") String id, @Body NoteBlock noteBlock);

  @PUT("api/notes/update-multiple")
  Call<List<Model>> update(@Body List<NoteBlock> notes);

  @DELETE("api/notes/{id}")
  Call<Model> destroy(@Path("id") String id);

  @POST("api/notes/destroy-multiple")
  Call<List<Model>> destroy(@Body List<NoteBlock> noteBlocks);
}
