/*
 * Uploads one note block, named by the id given to the constructor, through NoteService.create and
 * records the outcome locally. It sends nothing unless NoteBlock.existsFor(noteId, false, null,
 * null) is true. On success the raw JSON body is parsed by hand rather than by a Gson converter.
 * On 422, each error map with field "id" and code "taken" flags its "resource" as uploaded. Other
 * statuses change nothing locally.
 */
package com.mirabex.data.service.creation;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.NoteConverterFactory;
import com.mirabex.data.service.request.NoteService;

import java.util.Iterator;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class NoteUploader {
   private String noteId;

   public NoteUploader(String noteId) {
      this.noteId = noteId;
   }

   public final void uploadNote() throws Throwable {
      if (com.mirabex.data.notes.NoteBlock.existsFor(this.noteId, Boolean.valueOf(false), null, null)) {
         Response<ResponseBody> response = ApiClient.newRetrofitBuilder().addConverterFactory(new NoteConverterFactory()).build().create(NoteService.class).create(com.mirabex.data.notes.NoteBlock.findById(this.noteId)).execute();
         if (response.isSuccessful()) {
            // string() reads and consumes the whole body, so the body can be read only once.
            String body = response.body().string();
            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            // Later local writes use the id the server returned, not noteId; a reply without "id"
            // throws NullPointerException here.
            String id = json.get("id").getAsString();
            if (json.has("image")) {
               String image = json.get("image").getAsString();
               // The image is stored before the flags are set, and replies without an "image" key
               // skip this step.
               com.mirabex.data.notes.NoteBlock.updateField(id, image, 1);
            }

            com.mirabex.data.notes.NoteBlock.setFlags(id, true, true, true);
         } else if (response.code() == 422) {
            // Validation errors: an id already taken on the server counts as uploaded
            Iterator errors = ErrorResponseParser.parseErrorMaps(response).iterator();

            while(true) {
               Map error;
               // The two do-while loops skip entries until one has field "id" and code "taken",
               // and they return once the iterator is exhausted.
               do {
                  do {
                     if (!errors.hasNext()) {
                        return;
                     }

                     error = (Map)errors.next();
                  } while(!error.get("field").equals("id"));
               } while(!"taken".equals(error.get("code")));

               com.mirabex.data.notes.NoteBlock.setFlags((String)error.get("resource"), true, true, true);
            }
         }
      }

   }
}
