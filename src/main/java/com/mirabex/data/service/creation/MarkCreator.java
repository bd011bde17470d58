/*
 * Uploads the local marks picked by Mark.listAll(false, null) to the server in one synchronous
 * MarkService.create call, then flags the accepted ones locally with setFlags(id, true, true).
 * Mark.exists with the same false/null arguments guards the call, so nothing is sent when that
 * selection is empty. A 422 reply is walked entry by entry as a partial success. Any other failing
 * status leaves local data untouched, and network or conversion errors propagate as Throwable.
 */
package com.mirabex.data.service.creation;

import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.MarkListConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.MarkService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MarkCreator {
   public static void createMarks() throws Throwable {
      if (com.mirabex.data.notes.Mark.exists(Boolean.valueOf(false), null)) {
         // Retrofit asks converter factories in the order they were added, so
         // MarkListConverterFactory gets first claim on the body types before Gson. execute()
         // blocks until the reply arrives.
         Response<List<Model>> response = ApiClient.newRetrofitBuilder().addConverterFactory(new MarkListConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build().create(MarkService.class).create(com.mirabex.data.notes.Mark.listAll(Boolean.valueOf(false), null)).execute();
         if (response.isSuccessful()) {
            Iterator<Model> models = response.body().iterator();

            while(models.hasNext()) {
               Model model = models.next();
               com.mirabex.data.notes.Mark.setFlags(model.id, true, true);
            }
         } else if (response.code() == 422) {
            // Validation errors: a mark whose user_id is already taken counts as created
            Iterator errors = ErrorResponseParser.parseErrorModels(response).iterator();

            // The outer loop body runs once: the inner loop drains every entry and the method then
            // returns.
            while(true) {
               while(errors.hasNext()) {
                  Object error = errors.next();
                  if (error instanceof Model) {
                     Model model = (Model)error;
                     com.mirabex.data.notes.Mark.setFlags(model.id, true, true);
                  } else {
                     Iterator fieldErrors = ((List)error).iterator();

                     while(fieldErrors.hasNext()) {
                        Map fieldError = (Map)fieldErrors.next();
                        // The "field" value must be present, since equals is called on it; a
                        // missing "code" only fails the match.
                        if (((String)fieldError.get("field")).equals("user_id") && "taken".equals(fieldError.get("code"))) {
                           com.mirabex.data.notes.Mark.setFlags((String)fieldError.get("resource"), true, true);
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
