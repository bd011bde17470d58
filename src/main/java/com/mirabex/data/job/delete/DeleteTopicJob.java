/*
 * Deletes a topic on the server and then in local storage, as a persisted, network-bound job.
 * onAdded() posts a TopicDeletedEvent for the topic as soon as the job is queued. onRun() needs a
 * token and an existing local topic, then issues a blocking destroy request. It deletes the id
 * from a successful reply, or the id of each blank id error in a 422 reply.
 */
package com.mirabex.data.job.delete;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.delete.TopicDeletedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.deletion.IdHolder;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.TopicService;
import com.mirabex.data.local.TokenStore;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DeleteTopicJob extends Job {
    private String targetId;

    public DeleteTopicJob(String targetId) {
        super(createParams());
        this.targetId = targetId;
    }

    private static Params createParams() {
        Params params = new Params(JobPriority.mid);
        params.setRequiresNetwork(true);
        params.setPersistent(true);
        // Sharing the "delete_topic" group serializes topic deletions. Persistence keeps the job
        // and its targetId until it runs.
        params.setGroupId("delete_topic");
        return params;
    }

    @Override
    public final void onAdded() {
        // Looks the topic up by targetId as given, whereas onRun() works with the decoded value.
        EventBus.getDefault().post(new TopicDeletedEvent(Topic.findById(targetId)));
    }

    @Override
    public final void onRun() throws Throwable {
        // A missing token ends the run as a success, so the job is neither retried nor kept.
        if (TokenStore.isTokenMissing()) {
            return;
        }
        IdHolder decoded = new IdHolder(targetId);
        // With no matching local topic there is nothing to delete, so no request is made.
        if (!Topic.existsWithFlags(decoded.value, true, null, false)) {
            return;
        }

        Retrofit.Builder builder = ApiClient.newRetrofitBuilder();
        Retrofit retrofit = builder
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        TopicService topicService = retrofit.create(TopicService.class);

        // A network failure here throws out of onRun(); shouldReRunOnThrowable() returns true, so
        // the queue runs the job again until getRetryLimit() is reached.
        Response<Model> response = topicService.destroy(decoded.value).execute();
        if (response.isSuccessful()) {
            Model model = response.body();
            Topic.deleteById(model.id);
        } else if (response.code() == 422) {
            List<Map<String, String>> errorMaps = ErrorResponseParser.parseErrorMaps(response);
            for (Map<String, String> map : errorMaps) {
                if (map.get("field").equals("id") && "blank".equals(map.get("code"))) {
                    Topic.deleteById(map.get("resource"));
                }
            }
        }
    }

    @Override
    protected final void onCancel() {
    }

    @Override
    protected final int getRetryLimit() {
        return 2;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
