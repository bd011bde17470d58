/*
 * Uploads the marks of one note as a persistent, network-bound background job. onRun does nothing
 * without a stored token. With a token, it checks for matching local marks and sends them in a
 * single create request. Success flags every returned id. A 422 flags the ids the server already
 * knows, read from the parsed error list. Other statuses change nothing. No events are posted in
 * either case.
 */
package com.mirabex.data.auth.task;

import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.MarkListConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.creation.MarkHolder;
import com.mirabex.data.service.request.MarkService;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MarkUploadTask extends Job {

    /**
     * The key of the note whose marks are uploaded, read back as holder.value.
     */
    private String markTarget;

    public MarkUploadTask(final String markTarget) {
        // Jobs that share the group "post_marks" are run one at a time by the queue, so two
        // uploads for the same marks do not overlap.
        super(createParams("post_marks"));
        this.markTarget = markTarget;
    }

    private static Params createParams(final String groupId) {

        final Params jobParams = new Params(JobPriority.mid);

        jobParams.setRequiresNetwork(true);
        // A persistent job is stored and survives process restarts, which is why it keeps only a
        // String field.
        jobParams.setPersistent(true);
        jobParams.setGroupId(groupId);

        return jobParams;
    }

    // ----- AbstractJob -----

    @Override public void onAdded() {}

    @Override public void onRun() throws Throwable {

        // With no token, the job ends quietly and the marks stay unflagged for a later attempt.
        if (!TokenStore.isTokenMissing()) {
            final MarkHolder holder = new MarkHolder(markTarget);

            // The check uses the same filter as listByNote below, so a request goes out only when
            // it would carry at least one mark.
            if (Mark.existsForNote(holder.value, false, null)) {

                // MarkListConverterFactory comes first and Gson second. Retrofit uses the first
                // factory that can convert a type, so the mark list and response go through the
                // custom converter when it accepts them.
                final Response<List<Model>> createResponse = ApiClient.newRetrofitBuilder()
                        .addConverterFactory(new MarkListConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(MarkService.class)
                        .create(Mark.listByNote(holder.value, false, null))
                        .execute();

                if (createResponse.isSuccessful()) {

                    final List<Model> marks = createResponse.body();
                    for (final Model mark : marks) {
                        Mark.setFlags(mark.id, true, true);
                    }
                } else if (createResponse.code() == 422) {

                    // Each parsed entry is either a Model that the server accepted or a list of
                    // error maps with the keys field, code and resource.
                    final List<?> errorMarks = ErrorResponseParser.parseErrorModels(createResponse);
                    for (final Object errorMark : errorMarks) {
                        if (errorMark instanceof Model) {
                            Mark.setFlags(((Model) errorMark).id, true, true);
                        } else {
                            for (final Map errorPair : (List<Map>) errorMark) {
                                // A "taken" code on user_id means the mark already exists on the
                                // server, so the mark named by resource is flagged as if it had
                                // been created.
                                if (((String) errorPair.get("field")).equals("user_id") &&
                                        "taken".equals(errorPair.get("code"))) {
                                    Mark.setFlags((String) errorPair.get("resource"),
                                            true, true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCancel() {}

    @Override
    protected int getRetryLimit() {
        // The upload jobs allow more attempts than the auth jobs, which allow 1.
        return 2;
    }

    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
