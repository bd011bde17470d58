/*
 * Pushes one tag to the server as a persistent job that waits for network. Adding the job posts a
 * TagUpdatedEvent. Running it, when a token is present, uploads a tag not yet marked created, and
 * otherwise sends an update through TagService with RenameBodyConverterFactory ahead of Gson. The
 * reply then sets local flags, or, on a 422 blank-id error, the tag is deleted and a
 * TagBlankErrorEvent is posted.
 */
package com.mirabex.data.sync.task2;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.error.TagBlankErrorEvent;
import com.mirabex.data.event.wrapper.TagUpdatedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.RenameBodyConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.TagService;
import com.mirabex.data.service.sync.ResourceIdRef;
import com.mirabex.data.service.creation.TagUploader;

import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import de.greenrobot.event.EventBus;

public final class SyncTagTask extends Job {

    private String tagId;

    public SyncTagTask(String tagId) {
        super(requestOptions());
        this.tagId = tagId;
    }

    private static Params requestOptions() {
        Params reqOpt = new Params(JobPriority.mid);
        reqOpt.setRequiresNetwork(true);
        // No group id is set, so the queue does not serialize tag jobs against each other.
        reqOpt.setPersistent(true);
        return reqOpt;
    }

    @Override
    public final void onAdded() {
        Tag tag = Tag.findById(tagId);
        TagUpdatedEvent wrapper = new TagUpdatedEvent(tag);
        EventBus.getDefault().post(wrapper);
    }

    @Override
    public final void onRun() throws Throwable {
        if (!TokenStore.isTokenMissing()) {
            Tag tag = Tag.findById(tagId);

            // The created field splits the path: a created tag is updated in place, and any other
            // tag is handed to TagUploader.
            if (tag.created) {
                ResourceIdRef tagIdRef = new ResourceIdRef(tagId);

                // Only a tag matching existsByIdWithFlags(value, true, false, true) is sent: one
                // deleted meanwhile is left to its delete job, which the answer would otherwise undo.
                // Otherwise the task ends without a request or an error.
                if (Tag.existsByIdWithFlags(tagIdRef.value, true, false, true)) {
                    Retrofit retrofit = ApiClient.newRetrofitBuilder()
                            .addConverterFactory(new RenameBodyConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    TagService tagService = retrofit.create(TagService.class);
                    // The request body is the tag loaded again by tagIdRef.value, and that same
                    // value is the path id.
                    Response<Model> response = tagService.update(tagIdRef.value, Tag.findById(tagIdRef.value)).execute();

                    // Flags are set on the id in the reply body rather than on tagId. A failed
                    // status other than 422 changes nothing and does not throw, so it is not
                    // retried.
                    if (response.isSuccessful())
                        Tag.findAndSetFlags(response.body().id, true, true, true);
                    else if (response.code() == 422)
                        for (Map<String, String> errMap : ErrorResponseParser.parseErrorMaps(response))
                            if (errMap.get("field").equals("id") && "blank".equals(errMap.get("code"))) {
                                // The error's resource entry names the tag to delete, and the
                                // removed tag becomes the event payload. Entries for other fields
                                // or codes are ignored.
                                Tag deletedTag = Tag.delete(errMap.get("resource"));
                                TagBlankErrorEvent tagBlankErrorEvent = new TagBlankErrorEvent(deletedTag);
                                EventBus.getDefault().post(tagBlankErrorEvent);
                            }
                }
            }
            else
                new TagUploader(tagId).uploadTag();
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
