/*
 * Background job that creates an account and reports the outcome as a RegisterEvent on the default
 * EventBus. onAdded posts a started event when the job is queued. onRun sends the email and
 * password to the user API and posts a RegisterEvent with no message on success. On failure it
 * posts one with a message chosen from the status and, for 422, from the parsed error entries.
 * Exceptions trigger one rerun, and cancellation posts the network error text.
 */
package com.mirabex.data.job;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.event.RegisterStartedEvent;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.KeyValue;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.SignUpBodyConverterFactory;
import com.mirabex.data.service.data.LoginRequest;
import com.mirabex.data.service.request.UserService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

import de.greenrobot.event.EventBus;

public final class RegisterJob extends Job {

    private String email, password;

    public RegisterJob(String email, String password) {
        // Passes JobPriority.high, 1000 by default, to Params.
        super(new Params(JobPriority.high));

        this.email = email;
        this.password = password;
    }

    @Override
    public final void onAdded() {

        // post command event
        RegisterStartedEvent event = new RegisterStartedEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onRun() throws Throwable {

        String message;

        // make signup request
        KeyValue pair = new KeyValue(email, password);
        // Same request pattern as login: a fresh Retrofit, with the signup converter consulted
        // before Gson.
        Response<ResponseBody> response = ApiClient.newRetrofitBuilder()
                .addConverterFactory(new SignUpBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UserService.class)
                .create(new LoginRequest(pair.key, pair.value))
                .execute();

        // handle token response
        if (response.isSuccessful()) {

            // handle signup response
            RegisterEvent event = new RegisterEvent();
            EventBus.getDefault().post(event);

        } else {

            // handle network errors
            switch (response.code()) {
                case 422:

                    // The flag records whether a specific event was already posted, so the generic
                    // one below is skipped.
                    boolean handled = false;

                    for (Map<String, String> map : ErrorResponseParser.parseErrorMaps(response)) {
                        if (map.get("field").equals("email")) {
                            // Only an email entry whose code is "taken" gets its own text; the
                            // loop stops at the first match.
                            if ("taken".equals(map.get("code"))) {
                                message = Mirabex.getInstance().getString(R.string.bm_user_email_taken);
                                handled = true;
                                RegisterEvent event = new RegisterEvent(message);
                                EventBus.getDefault().post(event);
                                break;
                            }
                        }
                    }

                    // Returning here keeps listeners from getting a second, generic RegisterEvent.
                    if (handled) return;

                    // A 422 with no email "taken" entry falls back to the network error text.
                    message = Mirabex.getInstance().getString(R.string.error_message_network);
                    break;

                default:
                    // For example, 500 gives the server text and 400 the network text.
                    message = response.code() > 499 ? Mirabex.getInstance().getString(R.string.error_message_server) : Mirabex.getInstance().getString(R.string.error_message_network);
                    break;
            }

            // post validation issue
            RegisterEvent event = new RegisterEvent(message);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    protected final void onCancel() {

        // post validation issue
        RegisterEvent event = new RegisterEvent(Mirabex.getInstance().getString(R.string.error_message_network));
        EventBus.getDefault().post(event);
    }

    /**
     * Error statuses return normally, so only thrown exceptions use this single retry.
     */
    @Override
    protected final int getRetryLimit() { return 1; }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
