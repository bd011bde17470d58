/*
 * A background job that changes the password. Adding it to the queue posts
 * PasswordChangeStartedEvent, onRun makes one blocking Retrofit call and posts a
 * PasswordChangeEvent with the outcome, and onCancel posts the network failure when the job gives
 * up. Every result goes over the default EventBus, so listeners must be registered there to see
 * any of them.
 */
package com.mirabex.data.auth.task;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.Mirabex;
import com.mirabex.data.event.message.PasswordChangeStartedEvent;
import com.mirabex.data.event.message.PasswordChangeEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.converter.PasswordBodyConverterFactory;
import com.mirabex.data.service.data.PasswordRequest;
import com.mirabex.data.service.request.PasswordService;
import com.mirabex.data.service.creation.PasswordChangeRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import de.greenrobot.event.EventBus;

/**
 * Sends the old and the new password and reports the result as a PasswordChangeEvent. A success posts
 * one with no text.
 */
public final class ChangeOldPasswordTask extends Job {

    /**
     * Kept in fields because onRun runs later on the queue's own thread, not in the constructor.
     */
    private String oldPassword;
    private String newPassword;

    public ChangeOldPasswordTask(String oldPassword, String newPassword) {
        super(new Params(JobPriority.high));
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final void onAdded() {
        PasswordChangeStartedEvent dialogMessage = new PasswordChangeStartedEvent();
        EventBus.getDefault().post(dialogMessage);
    }

    @Override
    public final void onRun() throws Throwable {
        PasswordChangeRequest pairHolder = new PasswordChangeRequest(oldPassword, newPassword);
        // PasswordBodyConverterFactory is added before Gson, so Retrofit asks it first for the
        // PasswordRequest body. Gson only handles types it declines, so swapping the order changes
        // the request encoding.
        Retrofit retrofit = ApiClient.newRetrofitBuilder()
                .addConverterFactory(new PasswordBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create()).build();
        PasswordService passwordService = retrofit.create(PasswordService.class);
        // execute() blocks until the server answers. A network failure throws out of onRun instead
        // of producing a response, and the retry limit and onCancel then decide what happens.
        Response<ResponseBody> response = passwordService.create(new PasswordRequest(pairHolder.oldPassword, pairHolder.newPassword)).execute();

        // isSuccessful is true for every 2xx status, so a 204, for example, also posts the success
        // event with no text.
        if (response.isSuccessful()) {
            PasswordChangeEvent errorMessage = new PasswordChangeEvent();
            EventBus.getDefault().post(errorMessage);
        } else {
            int code = response.code();
            // 422 maps to the incorrect-password text. Any status of 500 or above maps to the
            // server text. Everything else, such as 401 or 404, falls back to the network text.
            String message = code == 422 ? Mirabex.getInstance().getString(com.mirabex.R.string.bm_user_password_incorrect) : code > 499 ? Mirabex.getInstance().getString(com.mirabex.R.string.error_message_server) : Mirabex.getInstance().getString(com.mirabex.R.string.error_message_network);
            PasswordChangeEvent errorMessage = new PasswordChangeEvent(message);
            EventBus.getDefault().post(errorMessage);
        }

    }

    @Override
    protected final void onCancel() {
        // Uses the same network text as the fallback branch of onRun().
        PasswordChangeEvent errorMessage = new PasswordChangeEvent(Mirabex.getInstance().getString(com.mirabex.R.string.error_message_network));
        EventBus.getDefault().post(errorMessage);
    }

    @Override
    protected final int getRetryLimit() {
        // The queue counts the first run as run 1, so with this limit a throw from onRun is not
        // run again, and onCancel posts the network text.
        return 1;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
