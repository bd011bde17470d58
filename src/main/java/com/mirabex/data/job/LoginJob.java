/*
 * Background job that signs a user in against the session API and reports the outcome on the
 * default EventBus. onAdded posts a started event as soon as the job is queued. onRun sends the
 * email and password and posts a LoginEvent: with no message on success, or with an error string
 * chosen from the HTTP status. Exceptions from the call trigger one rerun. If the job is
 * cancelled, a LoginEvent with the network error string is posted.
 */
package com.mirabex.data.job;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.LoginStartedEvent;
import com.mirabex.data.event.LoginEvent;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.StringPair;
import com.mirabex.data.service.converter.SessionBodyConverterFactory;
import com.mirabex.data.service.data.LoginRequest;
import com.mirabex.data.service.request.SessionService;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

import de.greenrobot.event.EventBus;

public final class LoginJob extends Job {

    /**
     * Credentials are held in the job until onRun sends them.
     */
    private String email, password;

    public LoginJob(String email, String password) {
        // Passes JobPriority.high, 1000 by default, to Params.
        super(new Params(JobPriority.high));

        this.email = email;
        this.password = password;
    }

    @Override
    public final void onAdded() {

        // post command event
        LoginStartedEvent event = new LoginStartedEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onRun() throws Throwable {

        String message;

        // make login request
        StringPair pair = new StringPair(email, password);
        // A new Retrofit instance is built on each run; the session converter is added before
        // Gson, so Retrofit asks it first.
        Response<ResponseBody> response = ApiClient.newRetrofitBuilder()
                .addConverterFactory(new SessionBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SessionService.class)
                .create(new LoginRequest(pair.first, pair.second))
                .execute();

        // handle token response
        if (response.isSuccessful()) {

            // No message means success; the response body is not read here.
            LoginEvent event = new LoginEvent();
            EventBus.getDefault().post(event);

        } else {

            // handle network errors
            switch (response.code()) {
                // 422 is mapped to the invalid email or password text.
                case 422:
                    message = Mirabex.getInstance().getString(R.string.bm_session_email_or_password_invalid);
                    break;
                default:
                    // For example, 503 gives the server error text, while 404 or 401 give the
                    // network error text.
                    message = response.code() > 499 ? Mirabex.getInstance().getString(R.string.error_message_server) : Mirabex.getInstance().getString(R.string.error_message_network);
                    break;
            }

            // post validation issue
            LoginEvent event = new LoginEvent(message);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    protected final void onCancel() {

        // post validation issue
        LoginEvent event = new LoginEvent(Mirabex.getInstance().getString(R.string.error_message_network));
        // Listeners therefore always get a LoginEvent, even when the job gives up.
        EventBus.getDefault().post(event);
    }

    /**
     * Only thrown exceptions count; an error status returns normally and is never retried.
     */
    @Override
    protected final int getRetryLimit() { return 1; }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
