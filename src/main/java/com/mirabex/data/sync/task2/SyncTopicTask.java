/*
 * Pushes one topic to the server as a persistent job that waits for network. It sits in the
 * "put_topic" group, so the queue runs such jobs one at a time. Adding the job posts a
 * TopicUpdatedEvent. Running it, when a token is present, uploads a topic whose createdFlag is
 * unset and otherwise sends an update through TopicService. The reply then sets local flags, or,
 * on a 422 blank-id error, the topic is deleted and a TopicBlankErrorEvent is posted.
 */
package com.mirabex.data.sync.task2;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.error.TopicBlankErrorEvent;
import com.mirabex.data.event.wrapper.TopicUpdatedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.TopicContentConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.TopicService;
import com.mirabex.data.service.sync.TopicIdRef;
import com.mirabex.data.service.creation.TopicUploader;

import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import de.greenrobot.event.EventBus;

public final class SyncTopicTask extends Job {

    private String topicId;

    public SyncTopicTask(String topicId) {
        super(requestOptions());
        this.topicId = topicId;
    }

    private static Params requestOptions() {
        Params reqOpt = new Params(JobPriority.mid);
        reqOpt.setRequiresNetwork(true);
        reqOpt.setPersistent(true);
        reqOpt.setGroupId("put_topic");
        return reqOpt;
    }

    @Override
    public final void onAdded() {
        Topic topic = Topic.findById(topicId);
        TopicUpdatedEvent wrapper = new TopicUpdatedEvent(topic);
        EventBus.getDefault().post(wrapper);
    }

    @Override
    public final void onRun() throws Throwable {
        if (!TokenStore.isTokenMissing()) {
            Topic topic = Topic.findById(topicId);

            // createdFlag decides between updating a topic that already exists on the server and a
            // first upload through TopicUploader.
            if (topic.createdFlag) {
                TopicIdRef noteRequest = new TopicIdRef(topicId);

                // TopicIdRef.value serves as the topic id for the flag check, the request path
                // and the body lookup. Only a topic matching existsWithFlags(value, true, false,
                // true) is sent: one deleted meanwhile is left to its delete job, which the answer
                // would otherwise undo by marking it alive.
                if (Topic.existsWithFlags(noteRequest.value, true, false, true)) {
                    // TopicContentConverterFactory is added before Gson, so Retrofit offers it the
                    // topic body and the reply first.
                    Retrofit retrofit = ApiClient.newRetrofitBuilder()
                            .addConverterFactory(new TopicContentConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create()).build();
                    TopicService topicService = retrofit.create(TopicService.class);
                    Response<Model> response = topicService.update(noteRequest.value, Topic.findById(noteRequest.value)).execute();

                    // The reply's id, not topicId, gets the flags. A failed status other than 422
                    // neither throws nor posts, so the queue does not retry it.
                    if (response.isSuccessful())
                        Topic.updateFlags(response.body().id, true, true, true);
                    else if (response.code() == 422)
                        for (Map<String, String> errMap : ErrorResponseParser.parseErrorMaps(response))
                            if (errMap.get("field").equals("id") && "blank".equals(errMap.get("code"))) {
                                // For example, an error {field: id, code: blank, resource: T}
                                // deletes topic T and posts the removed record. Errors on other
                                // fields or codes are skipped.
                                Topic deletedTopic = Topic.deleteById(errMap.get("resource"));
                                TopicBlankErrorEvent topicBlankErrorEvent = new TopicBlankErrorEvent(deletedTopic);
                                EventBus.getDefault().post(topicBlankErrorEvent);
                            }
                }
            }
            else
                new TopicUploader(topicId).uploadTopic();
        }
    }

    @Override
    protected final void onCancel() {
    }

    @Override
    protected final int getRetryLimit() {
        // A throwing run may be retried up to this limit, and onCancel is empty, so giving up
        // posts nothing.
        return 2;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
