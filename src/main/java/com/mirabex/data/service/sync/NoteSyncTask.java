package com.mirabex.data.service.sync;

import com.mirabex.data.event.note.NoteBlankEvent;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.NoteUpdateConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.NoteService;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NoteSyncTask {

  /**
   * Id of the single note this task pushes; it is also the path segment of the update URL.
   */
  private String noteId;

  public NoteSyncTask(String noteId) {
    this.noteId = noteId;
  }

  /**
   * Pushes one note if it still matches the pending filter. Success marks it synced; a 422 removes
   * blocks whose id was rejected as blank. Network and IO errors from execute() propagate to the
   * caller.
   */
  public final void sync() throws Throwable {
    // With no matching block there is nothing to send, so no request is made.
    // A note deleted meanwhile is left to its delete job, which the answer would otherwise undo.
    if (NoteBlock.existsFor(noteId, true, false, true)) {
      // Retrofit tries converter factories in the order they are added, so the note converter gets
      // the NoteBlock body before Gson does.
      final Call<Model> call =
          ApiClient.newRetrofitBuilder()
              .addConverterFactory(new NoteUpdateConverterFactory())
              .addConverterFactory(GsonConverterFactory.create())
              .build()
              .create(NoteService.class)
              .update(noteId, NoteBlock.findById(noteId));
      // Synchronous call that runs on the caller's thread.
      final Response<Model> response = call.execute();
      if (response.isSuccessful()) {
        // Flags the id the server echoes back, not noteId.
        NoteBlock.setFlags(response.body().id, true, true, true);
      } else if (response.code() == 422) {
        // Validation errors: report resources whose id was rejected as blank
        final List<Map<String, String>> maps = ErrorResponseParser.parseErrorMaps(response);
        for (Map<String, String> params : maps) {
          if (params.get("field").equals("id")) {
            final String code = params.get("code");
            if ("blank".equals(code)) {
              // The event carries the result of deleteWithChildren so listeners learn what was
              // removed.
              de.greenrobot.event.EventBus.getDefault()
                  .post(new NoteBlankEvent(NoteBlock.deleteWithChildren(params.get("resource"))));
            }
          }
        }
      }
    }
  }
}
