/*
 * Asks the server to email a password reset code to a given address. Queuing the job posts a
 * started event. onRun makes one synchronous mailer call with just the email and posts a
 * ResetCodeRequestEvent. That event carries the address on success, or an error text chosen from
 * the HTTP status. onCancel reports a network error with the same event type.
 */
package com.mirabex.data.auth.task;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.message.ResetCodeRequestStartedEvent;
import com.mirabex.data.event.message.ResetCodeRequestEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.creation.ResetCodeRequest;
import com.mirabex.data.service.request.MailerService;
import com.mirabex.util2.EventPublisher;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ForgotPasswordTask extends Job {
    private String email;


    /**
     * The email is the only input, and it is sent as the single key "email".
     */
    public ForgotPasswordTask(final String email) {
        super(new Params(JobPriority.high));
        this.email = email;
    }

    // ----- AbstractJob -----

    @Override
    public void onAdded() {
        EventBus.getDefault().post(new ResetCodeRequestStartedEvent());
    }

    @Override
    public void onRun() throws Throwable {

        final ResetCodeRequest holder = new ResetCodeRequest(email);

        final Map<String, String> params = new HashMap<>();
        params.put("email", holder.email);

        // request account password reset
        final Response<ResponseBody> mailerResponse = ApiClient.newRetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MailerService.class)
                .resetPassword(params)
                .execute();

        if (mailerResponse.isSuccessful()) {

            // message: sent
            final ResetCodeRequestEvent noticeMessage = new ResetCodeRequestEvent();
            // The email is the address the reset was requested for.
            noticeMessage.email = holder.email;
            EventPublisher.post(noticeMessage);
        } else {

            // message: missing email, server or network problem
            final int httpCode = mailerResponse.code();
            // The status picks the text. 422 gives the blank-email message. Any status of 500 or
            // higher, such as 503, gives the server message. Anything else, such as 401 or 404,
            // gives the network message. The body is never read here.
            final String errorMessage =
                    httpCode == 422 ? Mirabex.getInstance().getString(R.string.bm_user_email_blank) :
                        httpCode >= 500 ? Mirabex.getInstance().getString(R.string.error_message_server) :
                            Mirabex.getInstance().getString(R.string.error_message_network);

                    EventPublisher.post(new ResetCodeRequestEvent(errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        // Fires once reruns are used up, with the same text as a non-422 client error.
        EventBus.getDefault().post(new ResetCodeRequestEvent(Mirabex.getInstance()
                .getString(R.string.error_message_network)));
    }

    @Override
    protected int getRetryLimit() {

        // Limits how often a throwing onRun is retried before onCancel is called.
        return 1;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
