package com.mirabex.data.job.delete;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.delete.MarksDeletedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.deletion.NoteIdHolder;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.MarkIdListConverterFactory;
import com.mirabex.data.service.data.Model;
import com.mirabex.data.service.request.MarkService;
import com.mirabex.data.local.TokenStore;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends one batched destroy for all marks of a note, then deletes each mark the server reports
 * back.
 */
public final class DeleteMarksJob extends Job {
    private String targetId;

    public DeleteMarksJob(String targetId) {
        super(createParams());
        this.targetId = targetId;
    }

    private static Params createParams() {
        Params params = new Params(JobPriority.mid);
        params.setRequiresNetwork(true);
        params.setPersistent(true);
        // All four delete jobs use the same settings here and differ only in this string.
        params.setGroupId("delete_marks");
        return params;
    }

    @Override
    public final void onAdded() {
        // Lists marks by targetId as given, while onRun() looks them up by the decoded value.
        EventBus.getDefault().post(new MarksDeletedEvent(Mark.listByNote(targetId, null, false)));
    }

    @Override
    public final void onRun() throws Throwable {
        // Without a token nothing is sent and local marks stay as they are.
        if (TokenStore.isTokenMissing()) {
            return;
        }
        NoteIdHolder decoded = new NoteIdHolder(targetId);
        // With no matching local marks there is nothing to send, so the request is skipped.
        if (!Mark.existsForNote(decoded.value, true, false)) {
            return;
        }
        Retrofit.Builder builder = ApiClient.newRetrofitBuilder();
        // Retrofit asks converter factories in the order added, so the mark-id list converter must
        // come before Gson, which accepts any type.
        Retrofit retrofit = builder
                .addConverterFactory(new MarkIdListConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MarkService markService = retrofit.create(MarkService.class);
        // execute() blocks this thread, and a network failure propagates out of onRun().
        Response<List<Model>> response = markService.destroy(Mark.listByNote(decoded.value, true, false)).execute();
        if (response.isSuccessful()) {
            for (Model data : response.body()) {
                Mark.deleteById(data.id);
            }
        } else if (response.code() == 422) {
            // Each entry is either a Model or a list of error maps
            List<?> errorList = ErrorResponseParser.parseErrorModels(response);
            for (final Object error : errorList) {
                if (error instanceof Model) {
                    Model model = (Model) error;
                    Mark.deleteById(model.id);
                } else {
                    List<Map<String, String>> listError = (List<Map<String, String>>) error;
                    for (Map<String, String> map : listError) {
                        // Only an id error coded "blank" names a resource to delete. Comparing
                        // from the literal tolerates a missing code.
                        if (map.get("field").equals("id") && "blank".equals(map.get("code"))) {
                            Mark.deleteById(map.get("resource"));
                        }
                    }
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
