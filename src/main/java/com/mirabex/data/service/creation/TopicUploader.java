/*
 * Uploads one topic, named at construction, through TopicService.create when
 * Topic.existsWithFlags(topicId, false, null, null) is true. Both a success and a 422 "taken"
 * error on field "id" end in Topic.updateFlags(id, true, true, true). On success the id is read
 * from the returned Model, and on 422 from each matching error's "resource". Other statuses leave
 * the topic unflagged, so a later call can try again.
 */
package com.mirabex.data.service.creation;

import com.mirabex.data.notes.Topic;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.TopicConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.TopicService;

import java.util.Iterator;
import java.util.Map;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TopicUploader {
   private String topicId;

   public TopicUploader(String topicId) {
      this.topicId = topicId;
   }

   public final void uploadTopic() throws Throwable {
      if (Topic.existsWithFlags(this.topicId, Boolean.valueOf(false), null, null)) {
         Response<Model> response = ApiClient.newRetrofitBuilder().addConverterFactory(new TopicConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build().create(TopicService.class).create(Topic.findById(this.topicId)).execute();
         if (response.isSuccessful()) {
            Model model = response.body();
            Topic.updateFlags(model.id, true, true, true);
         } else if (response.code() == 422) {
            // Validation errors: an id already taken on the server counts as uploaded
            Iterator errors = ErrorResponseParser.parseErrorMaps(response).iterator();

            while(true) {
               Map error;
               // Entries are skipped until field is "id" and code is "taken"; the method returns
               // once the iterator runs dry.
               do {
                  do {
                     if (!errors.hasNext()) {
                        return;
                     }

                     error = (Map)errors.next();
                  } while(!error.get("field").equals("id"));
               } while(!"taken".equals(error.get("code")));

               Topic.updateFlags((String)error.get("resource"), true, true, true);
            }
         }
      }

   }
}
