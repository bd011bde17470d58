/*
 * Asks the server to change the account email for a given email and password, and reports the
 * result to listeners. Queuing the job posts a started event on the default EventBus. onRun then
 * makes one synchronous Retrofit call to the mailer service. It posts an EmailCodeRequestEvent
 * that carries either the submitted email (success) or a localized error text (failure). If onRun
 * throws and the queue gives up, onCancel posts the same event type with the network error text,
 * so the UI waits on a single event type for every outcome.
 */
package com.mirabex.data.auth.task;

import com.google.gson.JsonParser;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.message.EmailCodeRequestStartedEvent;
import com.mirabex.data.event.message.EmailCodeRequestEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.creation.EmailCodeRequest;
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

public final class ChangeEmailTask extends Job {
    /**
     * Both values are held only until onRun copies them into the request holder.
     */
    private String email;
    private String password;

    public ChangeEmailTask(final String email, final String password) {
        // Only a priority is set, with no network requirement, persistence or group, unlike the
        // upload tasks in this package.
        super(new Params(JobPriority.high));
        this.email = email;
        this.password = password;
    }

    // ----- AbstractJob -----

    @Override
    public void onAdded() {
        // Runs when the queue accepts the job, before onRun, so listeners can show progress right
        // away.
        EventBus.getDefault().post(new EmailCodeRequestStartedEvent());
    }

    @Override
    public void onRun() throws Throwable {

        final EmailCodeRequest holder = new EmailCodeRequest(email, password);

        final Map<String, String> params = new HashMap<>();
        // Request keys are "email" and "password", filled from the holder's email and password.
        params.put("email", holder.email);
        params.put("password", holder.password);

        // execute() blocks the job thread. An IOException thrown here leaves onRun and is handled
        // by the retry rules at the bottom of this class.
        final Response<ResponseBody> mailerResponse = ApiClient.newRetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MailerService.class)
                .resetEmail(params)
                .execute();

        // Any 2xx status counts as success, and the response body is not read.
        if (mailerResponse.isSuccessful()) {

            final EmailCodeRequestEvent infoMessage = new EmailCodeRequestEvent();
            // The email is the address that was submitted.
            infoMessage.email = holder.email;
            EventPublisher.post(infoMessage);
        } else {
            // get appropriate error message
            String message;
            // Only a 422 has a parsed body. Its JSON object's "field" picks the text: "email"
            // gives the taken-email message, and any other value gives the incorrect-password
            // message. Statuses such as 401 or 500 fall to the network message.
            if (mailerResponse.code() == 422) {
                // get error field
                final JsonParser parser = new JsonParser();
                final String field = parser.parse(mailerResponse.errorBody().string())
                        .getAsJsonObject().get("field").getAsString();

                if (field.equals("email")) {
                    // missing/taken email
                    message = Mirabex.getInstance().getString(R.string.bm_user_email_taken);
                } else {
                    // missing/incorrect password
                    message = Mirabex.getInstance().getString(R.string.bm_user_password_incorrect);
                }
            } else {
                // network error
                message = Mirabex.getInstance().getString(R.string.error_message_network);
            }
            // The error constructor carries only a message, and no email is set on this path.
            EventPublisher.post(new EmailCodeRequestEvent(message));
        }
    }

    @Override
    protected void onCancel() {
        // Reports a cancelled job the same way as a network failure, so listeners need not tell
        // the two apart.
        EventBus.getDefault().post(new EmailCodeRequestEvent(Mirabex.getInstance()
                .getString(R.string.error_message_network)));
    }

    @Override
    public int getRetryLimit() {

        // Together with shouldReRunOnThrowable, this caps how often onRun may run before the queue
        // calls onCancel.
        return 1;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Every throwable asks for a rerun, so the retry limit alone decides when onCancel is
        // reached.
        return true;
    }
}
