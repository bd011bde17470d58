/*
 * Sets a new password from an email, a reset code and the new password, and reports the result to
 * listeners. Queuing the job posts a PasswordResetStartedEvent. onRun builds a nested JSON body,
 * sends it through the password service in one synchronous call, and posts a PasswordResetEvent.
 * That event is empty on success and carries a localized error text otherwise. onCancel posts the
 * network error text, so callers listen for one event type whatever the outcome.
 */
package com.mirabex.data.auth.task;

import com.google.gson.JsonParser;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.message.PasswordResetStartedEvent;
import com.mirabex.data.event.message.PasswordResetEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.creation.ChangePasswordRequest;
import com.mirabex.data.service.request.PasswordService;
import com.mirabex.util2.EventPublisher;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ChangePasswordTask extends Job {

    private String email;
    private String code;
    private String password;

    /**
     * The code is the value a prior code check confirmed. ResetPasswordTask passes such a code
     * back in its event.
     */
    public ChangePasswordTask(final String email, final String code, final String password) {
        super(new Params(JobPriority.high));
        this.email = email;
        this.code = code;
        this.password = password;
    }

    // ----- AbstractJob -----

    @Override public void onAdded() {
        EventBus.getDefault().post(new PasswordResetStartedEvent());
    }

    @Override public void onRun() throws Throwable {

        // The request object only groups the three constructor values, and the map below is what
        // gets serialized.
        final ChangePasswordRequest request = new ChangePasswordRequest(email, code, password);
        // {"email": ..., "value": ..., "user": {"password": ..., "password_confirmation": ...}}

        final Map<String, Object> params = new HashMap<>();
        final Map<String, String> userParams = new HashMap<>();

        userParams.put("password", request.password);
        // The same password fills both the password and the confirmation, so the two always match.
        userParams.put("password_confirmation", request.password);
        params.put("email", request.email);
        params.put("value", request.code);
        // A map inside a map makes Gson write "user" as a nested JSON object rather than a string.
        params.put("user", userParams);
        final Response<ResponseBody> resetResponse = ApiClient.newRetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(PasswordService.class)
                .reset(params)
                .execute();

        if (resetResponse.isSuccessful()) {
            EventPublisher.post(new PasswordResetEvent());
        } else {
            String message;
            // The error body is parsed only for 422. Its "resource" decides the text: "user" gives
            // the incorrect-password message, and anything else, for example the code entry, gives
            // the blank-code message.
            if (resetResponse.code() == 422) {
                // get appropriate error message

                final JsonParser parser = new JsonParser();
                final String resource = parser.parse(resetResponse.errorBody().string())
                        .getAsJsonObject().get("resource").getAsString();

                if (resource.equals("user")) {
                    // incorrect password
                    message = Mirabex.getInstance().getString(R.string.bm_user_password_incorrect);
                } else {
                    // missing reset code value
                    message = Mirabex.getInstance().getString(R.string.bm_code_value_blank);
                }
            } else {
                // Every other failing status, for example 404 or 503, is shown as a network
                // problem.
                message = Mirabex.getInstance().getString(R.string.error_message_network);
            }

            EventPublisher.post(new PasswordResetEvent(message));
        }
    }

    @Override protected void onCancel() {
        // Sent after the last allowed run has thrown, and uses the same event type as a normal
        // failure.
        EventBus.getDefault().post(new PasswordResetEvent(Mirabex.getInstance()
                .getString(R.string.error_message_network)));
    }

    @Override public int getRetryLimit() {

        // Caps the reruns permitted by shouldReRunOnThrowable before onCancel.
        return 1;
    }

    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
