/*
 * Runs a full two-way sync of tags, topics, notes and marks as one high-priority job. onRun works
 * in a fixed order: tags are created, updated, then deleted, then topics in the same three steps,
 * then unsynced notes. After that, static helpers sync all notes, delete notes, create and delete
 * marks, and load server data. Each batch step selects local rows with a three-value filter and
 * sends them in one request. It then sets flags or deletes rows using the ids the server returns,
 * or on 422 the entries ErrorResponseParser extracts. A missing token ends the job with a failed
 * SyncEvent. A success SyncEvent is posted only after every step has returned.
 */
package com.mirabex.data.auth.task;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.error.TagBlankErrorEvent;
import com.mirabex.data.event.error.TopicBlankErrorEvent;
import com.mirabex.data.event.message.SyncEvent;
import com.mirabex.data.event.message.SyncStartedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.NoteListConverterFactory;
import com.mirabex.data.service.converter.TagIdListConverterFactory;
import com.mirabex.data.service.converter.TagListConverterFactory;
import com.mirabex.data.service.converter.TagSummaryListConverterFactory;
import com.mirabex.data.service.converter.TopicContentListConverterFactory;
import com.mirabex.data.service.converter.TopicIdListConverterFactory;
import com.mirabex.data.service.converter.TopicListConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.deletion.MarkDeleter;
import com.mirabex.data.service.deletion.NoteDeleter;
import com.mirabex.data.service.deletion.TagDeletionMarker;
import com.mirabex.data.service.deletion.TopicDeletionMarker;
import com.mirabex.data.service.loading.SyncLoader;
import com.mirabex.data.service.creation.MarkCreator;
import com.mirabex.data.service.creation.NoteCreationMarker;
import com.mirabex.data.service.creation.NoteUploader;
import com.mirabex.data.service.creation.TagCreationMarker;
import com.mirabex.data.service.creation.TopicCreationMarker;
import com.mirabex.data.service.request.NoteService;
import com.mirabex.data.service.request.TagService;
import com.mirabex.data.service.request.TopicService;
import com.mirabex.data.service.sync.AllNotesSyncTask;
import com.mirabex.data.service.sync.TopicUpdateMarker;
import com.mirabex.data.service.sync.TagUpdateMarker;
import com.mirabex.util2.EventPublisher;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SyncTask extends Job {

    public SyncTask() {
        // Takes no inputs. The job is neither persistent nor grouped, so it lives only as long as
        // the queue in memory.
        super(new Params(JobPriority.high));
    }

    // ----- AbstractJob -----

    @Override public void onAdded() {

        // Lets the UI show a sync in progress as soon as the job is queued.
        EventBus.getDefault().post(new SyncStartedEvent());
    }

    @Override public void onRun() throws Throwable {

        // No request is made without a token. The failure is posted straight to the default
        // EventBus, and the job then finishes normally, so onCancel does not run.
        if (TokenStore.isTokenMissing()) {
            // message: token missing
            EventBus.getDefault().post(new SyncEvent(false,
                    Mirabex.getInstance().getString(R.string.error_message_sign_in)));

        } else {
            /* Sync unsynced tags */
            new TagCreationMarker();
            // The existence check and the list sent below use the same filter (false, null, null),
            // so the create call is skipped when nothing matches.
            if (Tag.existsWithFlags(false, null, null)) {

                final Response<List<Model>> createResponse = ApiClient.newRetrofitBuilder()
                        .addConverterFactory(new TagListConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(TagService.class)
                        .create(Tag.findAllWithFlags(false, null, null))
                        .execute();

                // A status that is neither 2xx nor 422 changes no tags, and the sync moves on to
                // the next step. The same holds in every batch step below.
                if (createResponse.isSuccessful()) {

                    final List<Model> tags = createResponse.body();
                    for (final Model tag : tags) {
                        // The success body lists the created tags, and each one has all three
                        // flags set to true.
                        Tag.findAndSetFlags(tag.id, true, true, true);
                    }
                } else if (createResponse.code() == 422) {

                    final List<?> errorTags = ErrorResponseParser.parseErrorModels(createResponse);
                    for (final Object errorTag : errorTags) {
                        if (errorTag instanceof Model) {
                            Tag.findAndSetFlags(((Model) errorTag).id, true, true, true);
                        } else {
                            for (final Map errorPair : (List<Map>) errorTag) {
                                // A "taken" code on "id" means the server already has this tag, so
                                // it gets the same flags as a newly created one.
                                if (((String) errorPair.get("field")).equals("id") &&
                                        "taken".equals(errorPair.get("code"))) {
                                    Tag.findAndSetFlags((String) errorPair.get("resource"),
                                            true, true, true);
                                }
                            }
                        }
                    }
                }
            }

            /* Sync updated tags */
            new TagUpdateMarker();
            // Tags deleted meanwhile are left to the deletion step, which the answer would otherwise undo.
            if (Tag.existsWithFlags(true, false, true)) {

                // Updates use the filter (true, false, true) and TagSummaryListConverterFactory
                // instead of the create step's converter.
                final Response<List<Model>> updateResponse = ApiClient.newRetrofitBuilder()
                        .addConverterFactory(new TagSummaryListConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(TagService.class)
                        .update(Tag.findAllWithFlags(true, false, true))
                        .execute();

                if (updateResponse.isSuccessful()) {

                    final List<Model> tags = updateResponse.body();
                    for (final Model tag : tags) {
                        Tag.findAndSetFlags(tag.id, true, true, true);
                    }
                } else if (updateResponse.code() == 422) {

                    final List<?> errorResources = ErrorResponseParser.parseErrorModels(updateResponse);
                    for (final Object resource : errorResources) {
                        if (resource instanceof Model) {
                            Tag.findAndSetFlags(((Model) resource).id, true, true, true);
                        } else {
                            for (final Map errorPair : (List<Map>) resource) {
                                // A "blank" code on "id" during update deletes the tag locally.
                                // The return value of Tag.delete is posted in a TagBlankErrorEvent
                                // so listeners can react.
                                if (((String) errorPair.get("field")).equals("id") &&
                                        "blank".equals(errorPair.get("code"))) {
                                    EventBus.getDefault().post(
                                            new TagBlankErrorEvent(Tag.delete((String)
                                                    errorPair.get("resource"))));
                                }
                            }
                        }
                    }
                }
            }

            /* Sync deleted tags */
            new TagDeletionMarker();
            // Deletion uses the filter (true, null, false).
            if (Tag.existsWithFlags(true, null, false)) {

                final Response<List<Model>> destroyResponse = ApiClient.newRetrofitBuilder()
                        .addConverterFactory(new TagIdListConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(TagService.class)
                        .destroy(Tag.findAllWithFlags(true, null, false))
                        .execute();

                if (destroyResponse.isSuccessful()) {

                    final List<Model> tags = destroyResponse.body();
                    for (final Model tag : tags) {
                        // Only ids echoed back by the server are removed locally. Tags the server
                        // left out stay for the next sync.
                        Tag.delete(tag.id);
                    }
                } else if (destroyResponse.code() == 422) {

                    final List<?> errorResources = ErrorResponseParser.parseErrorModels(destroyResponse);
                    for (final Object resource : errorResources) {
                        if (resource instanceof Model) {
                            Tag.delete(((Model) resource).id);
                        } else {
                            for (final Map errorPair : (List<Map>) resource) {
                                // In the destroy step, a blank-id error also ends in a local
                                // delete, just like success.
                                if (((String) errorPair.get("field")).equals("id") &&
                                        "blank".equals(errorPair.get("code"))) {
                                    Tag.delete((String) errorPair.get("resource"));
                                }
                            }
                        }
                    }
                }
            }

            /* Sync unsynced topics */
            new TopicCreationMarker();
            // Topics repeat the tag steps with the Topic methods anyWithFlags, listByFlags,
            // updateFlags and deleteById, and run only after all tag steps.
            if (Topic.anyWithFlags(false, null, null)) {

                final Response<List<Model>> createResponse = ApiClient.newRetrofitBuilder()
                        .addConverterFactory(new TopicListConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(TopicService.class)
                        .create(Topic.listByFlags(false, null, null))
                        .execute();

                if (createResponse.isSuccessful()) {

                    final List<Model> topics = createResponse.body();
                    for (final Model topic : topics) {
                        // Each created topic returned by the server has all three flags set to
                        // true.
                        Topic.updateFlags(topic.id, true, true, true);
                    }
                } else if (createResponse.code() == 422) {

                    final List<?> topicErrors = ErrorResponseParser.parseErrorModels(createResponse);

                    for (final Object topicError : topicErrors) {
                        if (topicError instanceof Model) {
                            Topic.updateFlags(((Model) topicError).id, true, true, true);
                        } else {
                            for (final Map errorPair : (List<Map>) topicError) {
                                // A "taken" id is treated as already created on the server.
                                if (((String) errorPair.get("field")).equals("id") &&
                                        "taken".equals(errorPair.get("code"))) {

                                    Topic.updateFlags((String) errorPair.get("resource"),
                                            true, true, true);
                                }
                            }
                        }
                    }
                }
            }

            /* Sync updated topics */
            new TopicUpdateMarker();
            // Topics deleted meanwhile are left to the deletion step, which the answer would otherwise undo.
            if (Topic.anyWithFlags(true, false, true)) {

                // Topic updates are written with TopicContentListConverterFactory.
                final Response<List<Model>> updateResponse = ApiClient.newRetrofitBuilder()
                        .addConverterFactory(new TopicContentListConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(TopicService.class)
                        .update(Topic.listByFlags(true, false, true))
                        .execute();

                if (updateResponse.isSuccessful()) {

                    final List<Model> topics = updateResponse.body();
                    for (final Model topic : topics) {
                        Topic.updateFlags(topic.id, true, true, true);
                    }
                } else if (updateResponse.code() == 422) {

                    final List<?> topicErrors = ErrorResponseParser.parseErrorModels(updateResponse);

                    for (final Object topicError : topicErrors) {
                        if (topicError instanceof Model) {
                            Topic.updateFlags(((Model) topicError).id, true, true, true);
                        } else {
                            for (final Map errorPair : (List<Map>) topicError) {
                                // A blank id on update removes the topic locally and posts the
                                // result of deleteById in a TopicBlankErrorEvent, as tags do.
                                if (((String) errorPair.get("field")).equals("id") &&
                                        "blank".equals(errorPair.get("code"))) {
                                    // delete locally
                                    EventBus.getDefault().post(
                                            new TopicBlankErrorEvent(Topic.deleteById((String)
                                                    errorPair.get("resource"))));
                                }
                            }
                        }
                    }
                }
            }

            /* Sync deleted topics */
            new TopicDeletionMarker();
            // Topic deletion selects with (true, null, false), the same filter used for tags.
            if (Topic.anyWithFlags(true, null, false)) {

                final Response<List<Model>> destroyResponse = ApiClient.newRetrofitBuilder()
                        .addConverterFactory(new TopicIdListConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(TopicService.class)
                        .destroy(Topic.listByFlags(true, null, false))
                        .execute();

                if (destroyResponse.isSuccessful()) {

                    final List<Model> topics = destroyResponse.body();
                    for (final Model topic : topics) {
                        // Only topics named in the response are deleted locally.
                        Topic.deleteById(topic.id);
                    }
                } else if (destroyResponse.code() == 422) {

                    final List<?> topicErrors = ErrorResponseParser.parseErrorModels(destroyResponse);

                    for (final Object topicError : topicErrors) {
                        if (topicError instanceof Model) {
                            Topic.deleteById(((Model) topicError).id);
                        } else {
                            for (final Map errorPair : (List<Map>) topicError) {
                                // A blank id in the destroy answer also removes the local topic.
                                if (((String) errorPair.get("field")).equals("id") &&
                                        "blank".equals(errorPair.get("code"))) {

                                    Topic.deleteById((String) errorPair.get("resource"));
                                }
                            }
                        }
                    }
                }
            }

            /* Sync unsynced notes */
            new NoteCreationMarker();
            // Notes selected with (false, null, null) are the ones not yet created on the server.
            if (NoteBlock.exists(false, null, null)) {

                final List<NoteBlock> notes = NoteBlock.listFiltered(false, null, null);

                final List<NoteBlock> mediaNotes = new ArrayList<>();

                // notes of content type 3 are uploaded one by one
                for (final NoteBlock note : notes) {
                    // A note whose contentType equals 3 is uploaded on its own at once through
                    // NoteUploader. An exception thrown there stops the rest of onRun.
                    if (note.contentType.equals(3)) {

                        mediaNotes.add(note);
                        new NoteUploader(note.id).uploadNote();
                    }
                }
                // The separately uploaded notes are dropped from the list so the batch below does
                // not send them again.
                notes.removeAll(mediaNotes);

                // If every pending note was of type 3, no batch request is made.
                if (!notes.isEmpty()) {

                    // No Gson converter is added here, so the answer arrives as a raw ResponseBody
                    // and is parsed by hand below.
                    final Response<ResponseBody> createResponse = ApiClient.newRetrofitBuilder()
                            .addConverterFactory(new NoteListConverterFactory())
                            .build().create(NoteService.class)
                            .create(notes)
                            .execute();

                    if (createResponse.isSuccessful()) {

                        final JsonParser parser = new JsonParser();
                        // The body must be a JSON array of objects that each have a string "id".
                        // string() reads the body stream, which can be read only once.
                        final JsonArray noteArray = parser.parse(createResponse.body().string()).getAsJsonArray();
                        for (final JsonElement noteNode : noteArray) {

                            NoteBlock.setFlags(noteNode.getAsJsonObject().get("id").getAsString(),
                                    true, true, true);
                        }
                    } else if (createResponse.code() == 422) {

                        final List<?> noteErrors = ErrorResponseParser.parseErrorModels(createResponse);

                        for (final Object noteError : noteErrors) {
                            if (noteError instanceof Model) {
                                NoteBlock.setFlags(((Model) noteError).id, true, true, true);
                            } else {
                                for (final Map errorPair : (List<Map>) noteError) {
                                    // A taken id marks the note as synced, the same treatment tags
                                    // and topics get.
                                    if (((String) errorPair.get("field")).equals("id") &&
                                            "taken".equals(errorPair.get("code"))) {

                                        NoteBlock.setFlags((String) errorPair.get("resource"),
                                                true, true, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            /* Sync all notes to local and remote storage */
            new AllNotesSyncTask();
            // This runs after new notes are flagged, so notes created just now already count as
            // synced.
            AllNotesSyncTask.syncAll();

            /* Destroy notes locally and on server */
            new NoteDeleter();
            // Note deletion comes after the all-notes sync and before the mark steps.
            NoteDeleter.destroyNotes();

            /* Create Marks on server */
            new MarkCreator();
            // Marks are created only after their notes have been created and deleted above.
            MarkCreator.createMarks();

            /* Destroy Marks on server */
            new MarkDeleter();
            // Mark deletion follows mark creation within the same run.
            MarkDeleter.destroyMarks();

            /* Load Mark, Tag, and Topic data from server */
            new SyncLoader();
            // Server data is loaded last so it reflects the uploads and deletions above. Only
            // after this does the success SyncEvent below go out, through EventPublisher.
            SyncLoader.syncAll();

            // message: synced
            EventPublisher.post(new SyncEvent(true,
                    Mirabex.getInstance().getString(R.string.message_sync)));
        }
    }

    /**
     * Called once onRun has thrown and no run is left. The failure is reported as a SyncEvent
     * with false.
     */
    @Override protected void onCancel() {

        EventBus.getDefault().post(new SyncEvent(false,
                Mirabex.getInstance().getString(R.string.error_message_network)));
    }

    @Override public int getRetryLimit() {

        // Caps how many times a throwing onRun is rerun before onCancel. A rerun starts again from
        // the first tag step.
        return 1;
    }

    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Any throwable, from network or parsing, counts toward the retry limit.
        return true;
    }
}
