/*
 * Job that pages through one tag's notes. onAdded announces the start, and onRun and onCancel each
 * end in one TagNotesFetchedEvent. A null list means there is no token, the response failed or the
 * job was cancelled; an empty list means paging has already ended. The per-tag cursor lives in
 * SharedPrefs under "api_account", so each run continues from what the previous run for the same
 * tag wrote there.
 */
package com.mirabex.data.sync.task;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirabex.App;
import com.mirabex.data.event.result.TagNotesFetchStartedEvent;
import com.mirabex.data.event.result.TagNotesFetchedEvent;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.loading.RefHolder;
import com.mirabex.data.service.request.TagService;
import com.mirabex.data.job.JobPriority;
import com.mirabex.util2.EventPublisher;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Loads the next page of notes for one tag, keeping a separate cursor in "api_account" under the
 * key tagRef.ref.
 */
public final class TagsTask extends Job {

    /**
     * Kept for onRun, which wraps it in a RefHolder whose ref is both the value sent to
     * TagService.index and the preferences key for this tag's cursor.
     */
    private String tagId;

    public TagsTask(String tagId) {
        super(new Params(JobPriority.high));
        this.tagId = tagId;
    }

    @Override
    public final void onAdded() {
        EventBus.getDefault().post(new TagNotesFetchStartedEvent());
    }

    @Override
    protected final int getRetryLimit() {
        // One retry: shouldReRunOnThrowable returns true, so any exception in onRun, such as a
        // note without parent_id, can use it.
        return 1;
    }

    @Override
    public final void onRun() throws Throwable {
        // Without a token nothing is fetched and a null TagNotesFetchedEvent is posted, as on a failed
        // request.
        if (TokenStore.isTokenMissing()) {
            EventBus.getDefault().post(new TagNotesFetchedEvent(null));
        } else {
            RefHolder tagRef = new RefHolder(tagId);
            // Both keys are checked: once InitialDataTask or NotesTask writes "null" to "edge",
            // tag paging stops too, even if this tag's own key still holds an id.
            if ("null".equals(SharedPrefs.getString("api_account", "edge"))
                    || "null".equals(SharedPrefs.getString("api_account", tagRef.ref))) {
                EventPublisher.post(new TagNotesFetchedEvent(new ArrayList<>()));
            } else {
                TagService apiService = ApiClient.newRetrofitBuilder().build().create(TagService.class);
                // The cursor sent is whatever the last successful run for this tag stored under
                // its key.
                Response<ResponseBody> response = apiService.index(tagRef.ref,
                        SharedPrefs.getString("api_account", tagRef.ref)).execute();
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
                        if (item.get("parent_id").getAsString().isEmpty()) {
                            i++;
                            lastRoot = item;
                        }
                        // Items for which NoteBlock.fromJson returns null are left out of the
                        // posted list but still count toward the page-size test below.
                        if (null != note)
                            notes.add(note);
                    }
                    // Paging edge per tag: "null" when a short page came back
                    if (arrJson.size() < App.getPageSize()) {
                        // Storing "null" makes the next run for this tag post an empty list
                        // without sending a request.
                        SharedPrefs.putString("api_account", tagRef.ref, "null");
                    } else {
                        // The test above counts every item, children included, while NotesTask
                        // counts only roots: with a page size of 20, 12 roots and 8 children make
                        // a full page, so the 12th root's id becomes the next cursor.
                        String id = lastRoot.get("id").getAsString();
                        SharedPrefs.putString("api_account", tagRef.ref, id);
                    }
                    EventPublisher.post(new TagNotesFetchedEvent(notes));
                } else {
                    EventPublisher.post(new TagNotesFetchedEvent(null));
                }
            }
        }
    }

    @Override
    protected final void onCancel() {
        // Posts the same null TagNotesFetchedEvent as a failed response.
        EventBus.getDefault().post(new TagNotesFetchedEvent(null));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
