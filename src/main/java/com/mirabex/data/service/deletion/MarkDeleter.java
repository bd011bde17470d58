/*
 * Sends the local marks picked by Mark.listAll(true, false) to MarkService.destroy in one
 * synchronous call, then removes the confirmed ones locally with Mark.deleteById. Mark.exists with
 * the same arguments guards the call, so an empty selection sends no request. Replies are decoded
 * by MarkIdListConverterFactory ahead of Gson. Statuses other than success and 422 keep every
 * record, so the same selection is sent again on the next call.
 */
package com.mirabex.data.service.deletion;

import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.MarkIdListConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.MarkService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MarkDeleter {
   public static void destroyMarks() throws Throwable {
      if (com.mirabex.data.notes.Mark.exists(Boolean.valueOf(true), Boolean.valueOf(false))) {
         Response<List<Model>> response = ApiClient.newRetrofitBuilder().addConverterFactory(new MarkIdListConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build().create(MarkService.class).destroy(com.mirabex.data.notes.Mark.listAll(Boolean.valueOf(true), Boolean.valueOf(false))).execute();
         if (response.isSuccessful()) {
            // Each returned model is handled locally through deleteById with its id.
            Iterator<Model> models = response.body().iterator();

            while(models.hasNext()) {
               Model model = models.next();
               com.mirabex.data.notes.Mark.deleteById(model.id);
            }
         } else if (response.code() == 422) {
            // Validation errors: a blank id on the server is handled like a completed deletion
            Iterator errors = ErrorResponseParser.parseErrorModels(response).iterator();

            // Runs once: the inner loop consumes every entry and the method then returns. Each
            // entry is either a Model, deleted by its id, or a List of field-error maps; any other
            // type fails the cast.
            while(true) {
               while(errors.hasNext()) {
                  Object error = errors.next();
                  if (error instanceof Model) {
                     Model model = (Model)error;
                     com.mirabex.data.notes.Mark.deleteById(model.id);
                  } else {
                     Iterator fieldErrors = ((List)error).iterator();

                     while(fieldErrors.hasNext()) {
                        Map fieldError = (Map)fieldErrors.next();
                        // The "field" value must be present, since equals is called on it, while a
                        // missing "code" only fails the match.
                        if (((String)fieldError.get("field")).equals("id") && "blank".equals(fieldError.get("code"))) {
                           com.mirabex.data.notes.Mark.deleteById((String)fieldError.get("resource"));
                        }
                     }
                  }
               }

               return;
            }
         }
      }

   }
}
