/*
 * Sends either the children of one note or the root notes of one topic to the server as a single
 * batch. The id is tried first as a note and then as a topic, both in onAdded, which posts the
 * matching sorted event, and in onRun, which picks the list to send. The reply sets local flags
 * for each returned id and removes notes that the server reports as blank.
 */
package com.mirabex.data.sync.task2;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.note.NoteBlankEvent;
import com.mirabex.data.event.wrapper.TopicNotesSortedEvent;
import com.mirabex.data.event.wrapper.NoteChildrenSortedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.NotesSyncBodyConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.NoteService;
import com.mirabex.data.service.sync.ResourceRef;
import com.mirabex.util2.EventPublisher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import de.greenrobot.event.EventBus;

public final class SyncNotesTask extends Job {

    private String noteId;

    public SyncNotesTask(String noteId) {
        super(requestOptions());
        this.noteId = noteId;
    }

    private static Params requestOptions() {
        Params reqOpt = new Params(JobPriority.mid);
        // Without setPersistent, the queue keeps this job only in memory, unlike the single-note
        // and tag tasks.
        reqOpt.setRequiresNetwork(true);
        return reqOpt;
    }

    @Override
    public final void onAdded() {
        // An id that exists as both a note and a topic is treated as a note, and an id that
        // matches neither posts no event.
        if (NoteBlock.existsById(noteId)) {
            NoteBlock noteBlock = NoteBlock.findById(noteId);
            NoteChildrenSortedEvent itemWrapper = new NoteChildrenSortedEvent(noteBlock);
            EventBus.getDefault().post(itemWrapper);
        } else if (Topic.existsById(noteId)) {
            Topic entry = Topic.findById(noteId);
            TopicNotesSortedEvent entityHolder = new TopicNotesSortedEvent(entry);
            EventBus.getDefault().post(entityHolder);
        }

    }

    @Override
    public final void onRun() throws Throwable {
        if (!TokenStore.isTokenMissing()) {
            ResourceRef resourceRef = new ResourceRef(noteId);
            // The list starts empty so that an id matching neither kind reaches the isEmpty check
            // below and sends no request.
            List<NoteBlock> notes = new ArrayList<>();

            if (NoteBlock.existsById(resourceRef.value))
                notes = NoteBlock.listSubtopics(resourceRef.value, true, false, true);
            else if (Topic.existsById(resourceRef.value))
                notes = NoteBlock.listTopicRoots(resourceRef.value, true, false, true);
            if (!notes.isEmpty()) {
                // Retrofit tries converter factories in the order they are added, so
                // NotesSyncBodyConverterFactory gets the first chance at the note list body and at
                // the reply, and Gson handles only what it declines.
                Retrofit retrofit = ApiClient.newRetrofitBuilder()
                        .addConverterFactory(new NotesSyncBodyConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                NoteService noteService = retrofit.create(NoteService.class);
                Response<List<Model>> response = noteService.update(notes).execute();

                // On success, notes that were sent but are missing from the reply keep their
                // flags. Any other failed status besides 422 neither throws nor posts, so it is
                // not retried. For example, a 422 whose entries are [Model A, [{field: id, code:
                // blank, resource: B}]] sets all three of A's flags to true, deletes B with its
                // children and posts a NoteBlankEvent with the result. Errors on other fields or
                // codes are skipped.
                if (response.isSuccessful())
                    for (Model model : response.body())
                        NoteBlock.setFlags(model.id, true, true, true);
                else if (response.code() == 422)
                    // Each entry is either an accepted model or a list of field errors
                    for (Object object : ErrorResponseParser.parseErrorModels(response))
                        if (object instanceof Model)
                            NoteBlock.setFlags(((Model) object).id, true, true, true);
                        else
                            for (Map<String, String> errorMap : (List<Map<String, String>>) object)
                                if (errorMap.get("field").equals("id") && "blank".equals(errorMap.get("code")))
                                    EventPublisher.post(new NoteBlankEvent(NoteBlock.deleteWithChildren(errorMap.get("resource"))));
            }
        }
    }

    @Override
    protected final void onCancel() {
    }

    @Override
    public final int getRetryLimit() {
        return 2;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
