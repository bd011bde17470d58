/*
 * Uploads one tag, chosen by the id passed to the constructor, through TagService.create when
 * Tag.existsByIdWithFlags(tagId, false, null, null) holds. On success it flags the record with
 * findAndSetFlags(id, true, true, true), using the id from the returned Model, which
 * TagConverterFactory or Gson decodes. On 422 it flags every resource reported under field "id"
 * with code "taken". Any other failing status leaves local state as it was.
 */
package com.mirabex.data.service.creation;

import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.TagConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.TagService;

import java.util.Iterator;
import java.util.Map;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TagUploader {
   private String tagId;

   public TagUploader(String tagId) {
      this.tagId = tagId;
   }

   public final void uploadTag() throws Throwable {
      if (com.mirabex.data.notes.Tag.existsByIdWithFlags(this.tagId, Boolean.valueOf(false), null, null)) {
         Response<Model> response = ApiClient.newRetrofitBuilder().addConverterFactory(new TagConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build().create(TagService.class).create(com.mirabex.data.notes.Tag.findById(this.tagId)).execute();
         if (response.isSuccessful()) {
            Model model = response.body();
            com.mirabex.data.notes.Tag.findAndSetFlags(model.id, true, true, true);
         } else if (response.code() == 422) {
            // Validation errors: an id already taken on the server counts as uploaded
            Iterator errors = ErrorResponseParser.parseErrorMaps(response).iterator();

            while(true) {
               Map error;
               // The nested loops act as a filter: non-matching entries are skipped, and the
               // method returns when no entries remain. An entry with no "field" key throws
               // NullPointerException.
               do {
                  do {
                     if (!errors.hasNext()) {
                        return;
                     }

                     error = (Map)errors.next();
                  } while(!error.get("field").equals("id"));
               } while(!"taken".equals(error.get("code")));

               com.mirabex.data.notes.Tag.findAndSetFlags((String)error.get("resource"), true, true, true);
            }
         }
      }

   }
}
