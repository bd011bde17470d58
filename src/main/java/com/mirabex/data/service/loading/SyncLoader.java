package com.mirabex.data.service.loading;

import com.google.gson.aa;
import com.google.gson.v;
import com.google.gson.y;
import com.mirabex.data.event.deletion.NoteDeletedEvent;
import com.mirabex.data.event.deletion.TagDeletedEvent;
import com.mirabex.data.event.deletion.TopicDeletedEvent;
import com.mirabex.data.event.message.ProfileMessage;
import com.mirabex.data.event.message.ProgressMessage;
import com.mirabex.data.event.message.UserMessage;
import com.mirabex.data.event.wrapper.IndexedWrapper;
import com.mirabex.data.event.wrapper.ProfileWrapper;
import com.mirabex.data.event.wrapper.UserWrapper;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.Topic2;
import com.mirabex.data.notes.Topic3;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.request.LoaderService;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Pulls the server's changes and applies them to local notes, tags, topics and marks.
 */
public final class SyncLoader {
   public static void syncAll() throws Throwable {
      // Sends the stored "X-Last-Modified" value from "api_account" together with the installation
      // id.
      Response<ResponseBody> response = ApiClient.newRetrofitBuilder().build().create(LoaderService.class).show(com.mirabex.data.local.SharedPrefs.getString2("api_account", "X-Last-Modified"), com.mirabex.data.local.InstallationId.getInstallationId()).execute();
      if (response.isSuccessful()) {
         // The body can be read only once, so it is kept as a string.
         String body = response.body().string();
         new aa();
         // Kinds are applied in order notes, tags, topics, marks, each as create, then update,
         // then destroy.
         y root = aa.a(body).h();

         // Apply the server's changes per kind and post an event for each applied record
         y notes = root.d("notes");
         // Creates always post an event, while updates and destroys post one only when the local
         // call returns non-null.
         for (v element : notes.c("create")) {
            a.a.a.c_2.a().c(new ProgressMessage(com.mirabex.data.notes.NoteBlock.fromJson(element.h())));
         }

         for (v element : notes.c("update")) {
            com.mirabex.data.notes.NoteBlock note = com.mirabex.data.notes.NoteBlock.updateFromJson(element.h());
            if (note != null) {
               a.a.a.c_2.a().c(new IndexedWrapper(note));
            }
         }

         for (v element : notes.c("destroy")) {
            com.mirabex.data.notes.NoteBlock note = com.mirabex.data.notes.NoteBlock.delete2(element.h().b("id").c());
            if (note != null) {
               a.a.a.c_2.a().c(new NoteDeletedEvent(note));
            }
         }

         y tags = root.d("tags");
         for (v element : tags.c("create")) {
            a.a.a.c_2.a().c(new UserMessage(Topic2.fromJson(element.h())));
         }

         for (v element : tags.c("update")) {
            Topic2 tag = Topic2.updateFromJson(element.h());
            if (tag != null) {
               a.a.a.c_2.a().c(new UserWrapper(tag));
            }
         }

         for (v element : tags.c("destroy")) {
            Topic2 tag = Topic2.delete(element.h().b("id").c());
            if (tag != null) {
               a.a.a.c_2.a().c(new TagDeletedEvent(tag));
            }
         }

         y topics = root.d("topics");
         for (v element : topics.c("create")) {
            a.a.a.c_2.a().c(new ProfileMessage(Topic3.fromJson(element.h())));
         }

         for (v element : topics.c("update")) {
            Topic3 topic = Topic3.updateFromJson(element.h());
            if (topic != null) {
               a.a.a.c_2.a().c(new ProfileWrapper(topic));
            }
         }

         for (v element : topics.c("destroy")) {
            Topic3 topic = Topic3.delete(element.h().b("id").c());
            if (topic != null) {
               a.a.a.c_2.a().c(new TopicDeletedEvent(topic));
            }
         }

         // Marks have only create and destroy lists and post no events.
         y marks = root.d("marks");
         for (v element : marks.c("create")) {
            Mark.fromJson(element.h());
         }

         for (v element : marks.c("destroy")) {
            Mark.loadById(element.h().b("id").c());
         }

      } else {
         // Any non-success status throws with an empty message before anything is changed locally.
         throw new RuntimeException("");
      }
   }
}
