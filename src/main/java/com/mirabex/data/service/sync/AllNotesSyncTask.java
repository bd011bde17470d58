/*
 * Sends every note block that matches the flag filter to the server in one bulk update, and
 * applies the answer to the local store. On success, each returned id gets all three flags set. On
 * a 422 answer the entries are mixed: accepted ones are flagged the same way, and an id rejected
 * as blank leads to deleteWithChildren being called for that resource, with the result posted in a
 * NoteBlankEvent. Any other status code leaves local state untouched.
 */
package com.mirabex.data.service.sync;

import com.mirabex.data.event.note.NoteBlankEvent;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.NotesSyncBodyConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.NoteService;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AllNotesSyncTask {

  public static void syncAll() throws Throwable {
    // Notes deleted meanwhile are left to the deletion step, which the answer would otherwise undo.
    if (NoteBlock.exists(true, false, true)) {
      // The note-specific converter is added before Gson, and Retrofit tries converter factories
      // in the order they were added, so that converter gets the first chance to serialize the
      // list.
      final Call<List<Model>> call =
          ApiClient.newRetrofitBuilder()
              .addConverterFactory(new NotesSyncBodyConverterFactory())
              .addConverterFactory(GsonConverterFactory.create())
              .build()
              .create(NoteService.class)
              .update(NoteBlock.listFiltered(true, false, true));
      // execute() blocks the calling thread, and network or parsing failures propagate out of
      // syncAll.
      final Response<List<Model>> response = call.execute();
      if (response.isSuccessful()) {
        for (Model model : response.body()) {
          NoteBlock.setFlags(model.id, true, true, true);
        }
      } else if (response.code() == 422) {
        // Each entry is either an accepted Model or a list of error maps
        final List models = ErrorResponseParser.parseErrorModels(response);
        // The list is untyped, so each entry is tested. A Model means the block was accepted, and
        // anything else is cast to a list of error maps.
        for (Object errors : models) {
          if (errors instanceof Model) {
            NoteBlock.setFlags(((Model) errors).id, true, true, true);
          } else {
            for (Object error : (List) errors) {
              final Map<String, String> params = ((Map<String, String>) error);
              // Only errors on the id field with code blank are acted on. Any other validation
              // error leaves that block's flags unchanged.
              if (params.get("field").equals("id")) {
                final String code = params.get("code");
                if ("blank".equals(code)) {
                  de.greenrobot.event.EventBus.getDefault()
                      .post(new NoteBlankEvent(NoteBlock.deleteWithChildren(params.get("resource"))));
                }
              }
            }
          }
        }
      }
    }
  }
}
