/*
 * Checks a password reset code for an email with the server. Queuing the job posts a
 * ResetCodeCheckStartedEvent. onRun sends email and code in one synchronous call to the code
 * service. It posts a ResetCodeCheckEvent that carries the accepted code or an error text.
 * onCancel reports a network error with the same event type.
 */
package com.mirabex.data.auth.task;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.message.ResetCodeCheckStartedEvent;
import com.mirabex.data.event.message.ResetCodeCheckEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.creation.ResetCodeCheckRequest;
import com.mirabex.data.service.request.CodeService;
import com.mirabex.util2.EventPublisher;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ResetPasswordTask extends Job {
    private String email;
    private String code;

    /**
     * The code is the value from the reset email that ForgotPasswordTask requested.
     */
    public ResetPasswordTask(final String email, final String code) {
        super(new Params(JobPriority.high));
        this.email = email;
        this.code = code;
    }

    // ----- AbstractJob -----

    @Override public void onAdded() {
        EventBus.getDefault().post(new ResetCodeCheckStartedEvent());
    }

    @Override public void onRun() throws Throwable {

        final ResetCodeCheckRequest holder = new ResetCodeCheckRequest(email, code);

        final Map<String, String> params = new HashMap<>();
        // Request keys are "email" and "value", filled from the holder's email and code.
        params.put("email", holder.email);
        params.put("value", holder.code);

        // execute() is synchronous, so an IOException ends onRun and is retried under the rules
        // below.
        final Response<ResponseBody> codeResponse = ApiClient.newRetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CodeService.class)
                .resetPassword(params)
                .execute();

        // On success the response body is ignored, and only the status counts.
        if (codeResponse.isSuccessful()) {

            // message: confirm
            final ResetCodeCheckEvent titleMessage = new ResetCodeCheckEvent();
            // The code carries the same value that was sent as "value".
            titleMessage.code = holder.code;
            EventPublisher.post(titleMessage);

        } else {
            // get appropriate missing code value error message
            String message = codeResponse.code() == 422
                    ? Mirabex.getInstance().getString(R.string.bm_code_value_blank)
                            : Mirabex.getInstance().getString(R.string.error_message_network);

                    // 422 gives the blank-code message and every other failing status, for example
                    // 500, gives the network message. Both go out with the same event type as the
                    // success case.
                    EventPublisher.post(new ResetCodeCheckEvent(message));
        }
    }

    @Override protected void onCancel() {
        // Listeners see a cancelled check as a network failure.
        EventBus.getDefault().post(new ResetCodeCheckEvent(Mirabex.getInstance()
                .getString(R.string.error_message_network)));
    }

    @Override public int getRetryLimit() {

        return 1;
    }

    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
