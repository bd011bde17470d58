/*
 * Job that loads the next page of notes for one topic and reports it as a TopicNotesFetchedEvent.
 * onAdded posts a start event. onRun sends the stored per-topic cursor to TopicService.index,
 * collects the parsed notes and writes the next cursor back under "api_account". A null list means
 * there is no token, the response failed or the job was cancelled; an empty list means paging has
 * ended.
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
import com.mirabex.data.event.result.TopicNotesFetchedEvent;
import com.mirabex.data.event.result.TopicNotesFetchStartedEvent;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.loading.TopicIdHolder;
import com.mirabex.data.service.request.TopicService;
import com.mirabex.data.job.JobPriority;
import com.mirabex.util2.EventPublisher;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class TopicsTask extends Job {

    /**
     * The topic id is used both in the request and as the SharedPrefs key holding this topic's
     * cursor, reached through TopicIdHolder.topicId.
     */
    private String topicId;

    public TopicsTask(String topicId) {
        super(new Params(JobPriority.high));
        this.topicId = topicId;
    }

    @Override
    public final void onAdded() {
        EventBus.getDefault().post(new TopicNotesFetchStartedEvent());
    }

    @Override
    protected final int getRetryLimit() {
        // A single retry, used for any exception thrown in onRun because shouldReRunOnThrowable
        // returns true.
        return 1;
    }

    @Override
    public final void onRun() throws Throwable {
        // Without a token nothing is fetched and a null TopicNotesFetchedEvent is posted, as on a failed
        // request.
        if (TokenStore.isTokenMissing()) {
            EventBus.getDefault().post(new TopicNotesFetchedEvent(null));
        } else {
            TopicIdHolder topic = new TopicIdHolder(topicId);
            // Paging stops if either the global "edge" cursor or this topic's cursor is "null", so
            // an exhausted main notes list also ends topic paging.
            if ("null".equals(SharedPrefs.getString("api_account", "edge"))
                    || "null".equals(SharedPrefs.getString("api_account", topic.topicId))) {
                EventPublisher.post(new TopicNotesFetchedEvent(new ArrayList<>()));
            } else {
                TopicService apiService = ApiClient.newRetrofitBuilder().build().create(TopicService.class);
                // The second argument is the cursor stored by the previous successful run for this
                // topic.
                Response<ResponseBody> response = apiService.index(topic.topicId, SharedPrefs.getString("api_account", topic.topicId)).execute();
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
                        // Notes that NoteBlock.fromJson returns as null are skipped but still
                        // count in arrJson.size() below.
                        if (null != note)
                            notes.add(note);
                    }
                    // Paging edge per topic: "null" when a short page came back
                    if (arrJson.size() < App.getPageSize()) {
                        // Once "null" is stored, later runs for this topic post an empty list with
                        // no request.
                        SharedPrefs.putString("api_account", topic.topicId, "null");
                    } else {
                        // A full page is judged by total item count, children included: with a
                        // page size of 20, 15 roots and 5 children count as full, and the 15th
                        // root's id is stored.
                        String id = lastRoot.get("id").getAsString();
                        SharedPrefs.putString("api_account", topic.topicId, id);
                    }
                    EventPublisher.post(new TopicNotesFetchedEvent(notes));
                } else {
                    EventPublisher.post(new TopicNotesFetchedEvent(null));
                }
            }
        }
    }

    @Override
    protected final void onCancel() {
        // Posts the same null TopicNotesFetchedEvent as a failed response.
        EventBus.getDefault().post(new TopicNotesFetchedEvent(null));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
