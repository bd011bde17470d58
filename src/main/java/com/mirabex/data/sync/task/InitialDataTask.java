package com.mirabex.data.sync.task;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirabex.App;
import com.mirabex.data.event.result.InitialDataLoadedEvent;
import com.mirabex.data.event.result.InitialDataLoadStartedEvent;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.loading.InitialDataMarker;
import com.mirabex.data.service.request.InitialdataService;
import com.mirabex.data.job.JobPriority;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Fetches notes, tags, topics and marks in one request and seeds the "edge" paging cursor that
 * NotesTask reads before loading further notes.
 */
public final class InitialDataTask extends Job {

    public InitialDataTask() {
        super(createParams());
    }

    /**
     * Only this task sets requiresNetwork to true on its Params; the other tasks pass a fresh
     * Params with the same JobPriority.high.
     */
    private static Params createParams() {
        Params params = new Params(JobPriority.high);
        params.setRequiresNetwork(true);
        return params;
    }

    @Override
    public final void onAdded() {
        EventBus.getDefault().post(new InitialDataLoadStartedEvent());
    }

    @Override
    protected final int getRetryLimit() {
        return 2;
    }

    @Override
    public final void onRun() throws Throwable {
        new InitialDataMarker();
        InitialdataService noteService = ApiClient.newRetrofitBuilder().build().create(InitialdataService.class);
        Response<ResponseBody> response = noteService.show().execute();
        // A failed response stores nothing and still posts InitialDataLoadedEvent, the same type as on
        // success, so listeners cannot tell the two apart by type.
        if (response.isSuccessful()) {
            String json = response.body().string();
            JsonObject objJson = new JsonParser().parse(json).getAsJsonObject();
            // Each section is optional; with no "notes" key the stored edge keeps its previous
            // value.
            if (objJson.has("notes")) {
                JsonArray arrJson = objJson.getAsJsonArray("notes");
                int i = 0;
                // Children may come between root notes, so the edge is the last root seen.
                JsonObject lastRoot = null;
                for (JsonElement item : arrJson) {
                    JsonObject objItem = item.getAsJsonObject();
                    NoteBlock note = NoteBlock.fromJson(objItem);
                    // Every note must carry parent_id: Gson returns null for an absent key and a
                    // JSON null throws on getAsString, so either aborts onRun(). An empty string marks
                    // a root note.
                    if (objItem.get("parent_id").getAsString().isEmpty()) {
                        i++;
                        lastRoot = objItem;
                    }
                }
                // Paging edge: "null" when fewer root notes than a page came back, else the id at the last root position
                if (i < App.getPageSize()) {
                    SharedPrefs.putString("api_account", "edge", "null");
                } else {
                    // With a page size of 20 and 20 root notes, the id of the 20th root note is
                    // stored.
                    String id = lastRoot.get("id").getAsString();
                    SharedPrefs.putString("api_account", "edge", id);
                }
            }
            if (objJson.has("tags")) {
                JsonArray arrJson = objJson.getAsJsonArray("tags");
                for (JsonElement item : arrJson) {
                    JsonObject objItem = item.getAsJsonObject();
                    Tag tag = Tag.fromJson(objItem);
                }
            }
            if (objJson.has("topics")) {
                JsonArray arrJson = objJson.getAsJsonArray("topics");
                for (JsonElement item : arrJson) {
                    JsonObject objItem = item.getAsJsonObject();
                    Topic topic = Topic.fromJson(objItem);
                }
            }
            if (objJson.has("marks")) {
                JsonArray arrJson = objJson.getAsJsonArray("marks");
                for (JsonElement item : arrJson) {
                    JsonObject objItem = item.getAsJsonObject();
                    Mark mark = Mark.fromJson(objItem);
                }
            }
            EventBus.getDefault().post(new InitialDataLoadedEvent());
            return;
        }
        EventBus.getDefault().post(new InitialDataLoadedEvent());
    }

    @Override
    protected final void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
