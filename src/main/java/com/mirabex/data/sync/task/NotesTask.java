package com.mirabex.data.sync.task;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirabex.data.event.result.NotesFetchStartedEvent;
import com.mirabex.data.event.result.NotesFetchedEvent;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.loading.NotesPageMarker;
import com.mirabex.data.service.request.NoteService;
import com.mirabex.data.job.JobPriority;
import com.mirabex.util2.EventPublisher;
import com.mirabex.App;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Loads the next page of notes from the stored "edge" cursor and posts the outcome as a
 * NotesFetchedEvent.
 */
public final class NotesTask extends Job {

    public NotesTask() {
        super(new Params(JobPriority.high));
    }

    @Override
    public final void onAdded() {
        EventBus.getDefault().post(new NotesFetchStartedEvent());
    }

    @Override
    protected final int getRetryLimit() {
        return 1;
    }

    @Override
    public final void onRun() throws Throwable {
        // Without a token nothing is fetched and a null NotesFetchedEvent is posted, the same value as a
        // failed request.
        if (TokenStore.isTokenMissing()) {
            EventBus.getDefault().post(new NotesFetchedEvent(null));
        } else {
            new NotesPageMarker();
            // "null" means the last page was reached, so an empty list is posted with no request.
            // The literal goes first so a null stored value compares false instead of throwing.
            if ("null".equals(SharedPrefs.getString("api_account", "edge"))) {
                EventPublisher.post(new NotesFetchedEvent(new ArrayList<>()));
            } else {
                NoteService noteService = ApiClient.newRetrofitBuilder().build().create(NoteService.class);
                Response<ResponseBody> response = noteService.index(
                        SharedPrefs.getString("api_account", "edge")).execute();
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    JsonArray arrJson = new JsonParser().parse(json).getAsJsonArray();
                    List<NoteBlock> notes = new ArrayList<>();
                    int i = 0;
                    // Children may come between root notes, so the cursor is the last root seen.
                    JsonObject lastRoot = null;
                    for (JsonElement objItem : arrJson) {
                        JsonObject item = objItem.getAsJsonObject();
                        NoteBlock note = NoteBlock.fromJson(item);
                        // Root notes count toward the page even when fromJson returns null and the
                        // note is left out of the posted list.
                        if (item.get("parent_id").getAsString().isEmpty()) {
                            i++;
                            lastRoot = item;
                        }
                        if (null != note) {
                            notes.add(note);
                        }
                    }
                    // Paging edge: "null" when fewer root notes than a page came back, else the id at the last root position
                    if (i < App.getPageSize()) {
                        SharedPrefs.putString("api_account", "edge", "null");
                    } else {
                        // With a page size of 20 and 20 root notes, the id of the 20th root note
                        // becomes the next cursor.
                        String id = lastRoot.get("id").getAsString();
                        SharedPrefs.putString("api_account", "edge", id);
                    }
                    // Posted after the edge is stored, so a listener asking for the next page
                    // reads the new cursor.
                    EventPublisher.post(new NotesFetchedEvent(notes));
                } else {
                    EventPublisher.post(new NotesFetchedEvent(null));
                }
            }
        }
    }

    @Override
    protected final void onCancel() {
        // Posts the same null NotesFetchedEvent as a failed response.
        EventBus.getDefault().post(new NotesFetchedEvent(null));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
