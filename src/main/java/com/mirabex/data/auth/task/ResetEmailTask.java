/*
 * Runs an e-mail change confirmation as a high-priority queued job. Adding the job posts a start
 * event. Running it sends the stored code through EmailService.reset and posts an EmailChangeEvent
 * whose text is set only on failure, chosen by status: 422 gets the blank-code text and any other
 * failed status gets the network text. A run that throws goes to the queue's retry rules, and if
 * the job is canceled, onCancel posts the network text instead.
 */
package com.mirabex.data.auth.task;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.message.EmailChangeEvent;
import com.mirabex.data.event.message.EmailChangeStartedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.request.EmailService;
import com.mirabex.data.service.creation.EmailChangeRequest;
import com.mirabex.util2.EventPublisher;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import de.greenrobot.event.EventBus;

/**
 * Sends the code of an e-mail change and reports the result as an EmailChangeEvent. A success
 * posts one with no text.
 */
public final class ResetEmailTask extends Job {

    private String code;

    public ResetEmailTask(String code) {
        // Only the priority is set, so the job is neither persistent nor held back for network. A
        // failed connection therefore shows up as an exception from execute().
        super(new Params(JobPriority.high));
        this.code = code;
    }

    @Override
    public final void onAdded() {
        EmailChangeStartedEvent tipMessage = new EmailChangeStartedEvent();
        EventBus.getDefault().post(tipMessage);
    }

    @Override
    public final void onRun() throws Throwable {
        EmailChangeRequest valueHolder = new EmailChangeRequest(code);
        Retrofit retrofit = ApiClient.newRetrofitBuilder().addConverterFactory(GsonConverterFactory.create()).build();
        EmailService emailService = retrofit.create(EmailService.class);

        Map<String, String> map = new java.util.HashMap<>();
        // The code goes under the "value" key, and the map holds only that entry.
        map.put("value", valueHolder.code);

        // execute() blocks on the job thread. A failed HTTP status still returns a Response and is
        // handled below, with no retry.
        Response<ResponseBody> response = emailService.reset(map).execute();

        if (response.isSuccessful()) {
            EventPublisher.post(new EmailChangeEvent());
        } else {
            // For example, a 422 answer yields bm_code_value_blank, while 404 or 500 yields
            // error_message_network.
            String message = response.code() == 422 ? Mirabex.getInstance().getString(R.string.bm_code_value_blank) : Mirabex.getInstance().getString(com.mirabex.R.string.error_message_network);
            EventPublisher.post(new EmailChangeEvent(message));
        }


    }

    @Override
    protected final void onCancel() {
        // Uses the same network text as the non-422 branch of onRun().
        EmailChangeEvent debugMessage = new EmailChangeEvent(Mirabex.getInstance().getString(com.mirabex.R.string.error_message_network));
        EventBus.getDefault().post(debugMessage);
    }

    @Override
    public final int getRetryLimit() {
        return 1;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
