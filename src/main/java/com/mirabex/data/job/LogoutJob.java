/*
 * Background job that ends the session locally at once and then on the server. onAdded copies the
 * stored token into the job, removes the "X-Token" key from the "api_account" preferences and
 * posts a LogoutEvent. onRun later sends the saved token to the session destroy endpoint and
 * ignores the response. The job needs network and is retried on any throwable.
 */
package com.mirabex.data.job;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.LogoutEvent;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.Wrapper;
import com.mirabex.data.service.request.SessionService;

import de.greenrobot.event.EventBus;

public final class LogoutJob extends Job {

    // session token
    private String token;

    /**
     * Params are built in a helper because super must be the first statement, so
     * setRequiresNetwork cannot be called before it.
     */
    public LogoutJob() { super(createParams()); }

    private static Params createParams() {
        Params params = new Params(JobPriority.high);
        params.setRequiresNetwork(true);
        return params;
    }

    @Override
    public final void onAdded() {

        // keep session key for later
        token = TokenStore.getToken();

        // clear session key
        SharedPrefs.remove("api_account", "X-Token");

        // post logout event
        LogoutEvent event = new LogoutEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onRun() throws Throwable {

        // call session api to clear it server-side
        Wrapper wrapper = new Wrapper(token);
        // The response is discarded; only a thrown exception leads to a retry, at most twice.
        ApiClient.newRetrofitBuilder()
                .build()
                .create(SessionService.class)
                .destroy(wrapper.value)
                .execute();
    }

    @Override
    protected final void onCancel() {
    }

    @Override
    protected final int getRetryLimit() { return 2; }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
