/*
 * Pulls one change set from LoaderService.show and applies it to the local notes, tags, topics and
 * marks, in that order. Within each kind, create entries go through fromJson, update entries
 * through updateFromJson, and destroy entries are deleted by their "id". Each applied note, tag or
 * topic is posted on the default EventBus as an added, updated or deleted event, so listeners hear
 * of changes in the order they are applied. Marks are applied without events. The reply must
 * contain every section and array read here, or the walk stops with a NullPointerException partway
 * through.
 */
package com.mirabex.data.service.loading;

import com.google.gson.JsonParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mirabex.data.event.delete.NoteDeletedEvent;
import com.mirabex.data.event.delete.TagDeletedEvent;
import com.mirabex.data.event.delete.TopicDeletedEvent;
import com.mirabex.data.event.message.TopicAddedEvent;
import com.mirabex.data.event.message.NoteAddedEvent;
import com.mirabex.data.event.message.TagAddedEvent;
import com.mirabex.data.event.wrapper.NoteUpdatedEvent;
import com.mirabex.data.event.wrapper.TopicUpdatedEvent;
import com.mirabex.data.event.wrapper.TagUpdatedEvent;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.request.LoaderService;

import de.greenrobot.event.EventBus;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class SyncLoader {
   public static void syncAll() throws Throwable {
      // The call sends the string that SharedPrefs returns for these two arguments, plus the
      // installation id; it runs synchronously and blocks until the reply arrives.
      Response<ResponseBody> response = ApiClient.newRetrofitBuilder().build().create(LoaderService.class).show(com.mirabex.data.local.SharedPrefs.getString("api_account", "X-Last-Modified"), com.mirabex.data.local.InstallationId.getInstallationId()).execute();
      if (response.isSuccessful()) {
         String body = response.body().string();
         JsonObject root = new JsonParser().parse(body).getAsJsonObject();

         // Apply the server's changes per kind and post an event for each applied record
         JsonObject notes = root.getAsJsonObject("notes");
         // Create events are posted with whatever fromJson returns, without the null check used
         // for updates and deletes.
         for (JsonElement element : notes.getAsJsonArray("create")) {
            EventBus.getDefault().post(new NoteAddedEvent(com.mirabex.data.notes.NoteBlock.fromJson(element.getAsJsonObject())));
         }

         for (JsonElement element : notes.getAsJsonArray("update")) {
            com.mirabex.data.notes.NoteBlock note = com.mirabex.data.notes.NoteBlock.updateFromJson(element.getAsJsonObject());
            if (note != null) {
               EventBus.getDefault().post(new NoteUpdatedEvent(note));
            }
         }

         for (JsonElement element : notes.getAsJsonArray("destroy")) {
            // Each destroy entry is an object whose "id" is passed to deleteWithChildren; an event
            // follows only when a note comes back.
            com.mirabex.data.notes.NoteBlock note = com.mirabex.data.notes.NoteBlock.deleteWithChildren(element.getAsJsonObject().get("id").getAsString());
            if (note != null) {
               EventBus.getDefault().post(new NoteDeletedEvent(note));
            }
         }

         JsonObject tags = root.getAsJsonObject("tags");
         for (JsonElement element : tags.getAsJsonArray("create")) {
            EventBus.getDefault().post(new TagAddedEvent(Tag.fromJson(element.getAsJsonObject())));
         }

         for (JsonElement element : tags.getAsJsonArray("update")) {
            Tag tag = Tag.updateFromJson(element.getAsJsonObject());
            if (tag != null) {
               EventBus.getDefault().post(new TagUpdatedEvent(tag));
            }
         }

         for (JsonElement element : tags.getAsJsonArray("destroy")) {
            Tag tag = Tag.delete(element.getAsJsonObject().get("id").getAsString());
            if (tag != null) {
               EventBus.getDefault().post(new TagDeletedEvent(tag));
            }
         }

         JsonObject topics = root.getAsJsonObject("topics");
         for (JsonElement element : topics.getAsJsonArray("create")) {
            EventBus.getDefault().post(new TopicAddedEvent(Topic.fromJson(element.getAsJsonObject())));
         }

         for (JsonElement element : topics.getAsJsonArray("update")) {
            Topic topic = Topic.updateFromJson(element.getAsJsonObject());
            if (topic != null) {
               EventBus.getDefault().post(new TopicUpdatedEvent(topic));
            }
         }

         for (JsonElement element : topics.getAsJsonArray("destroy")) {
            Topic topic = Topic.deleteById(element.getAsJsonObject().get("id").getAsString());
            if (topic != null) {
               EventBus.getDefault().post(new TopicDeletedEvent(topic));
            }
         }

         // For marks only the "create" and "destroy" arrays are read; an "update" array in the
         // reply is ignored.
         JsonObject marks = root.getAsJsonObject("marks");
         for (JsonElement element : marks.getAsJsonArray("create")) {
            Mark.fromJson(element.getAsJsonObject());
         }

         for (JsonElement element : marks.getAsJsonArray("destroy")) {
            Mark.deleteById(element.getAsJsonObject().get("id").getAsString());
         }

      } else {
         // Any non-success status throws an unchecked exception with an empty message before any
         // section is applied.
         throw new RuntimeException("");
      }
   }
}
