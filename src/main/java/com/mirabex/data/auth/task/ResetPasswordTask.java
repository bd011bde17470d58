package com.mirabex.data.auth.task;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.message.BannerMessage;
import com.mirabex.data.event.message.TitleMessage;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.creation.PairHolderE;
import com.mirabex.data.service.request.CodeService;
import com.mirabex.util.EventPublisher;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Submits a reset code. It is not persistent and does not check for a stored token.
 */
public final class ResetPasswordTask extends Job {
    private String email;
    private String code;

    public ResetPasswordTask(final String email, final String code) {
        super(new Params(JobPriority.high));
        this.email = email;
        this.code = code;
    }

    // ----- AbstractJob -----

    @Override public void onAdded() {
        EventBus.getDefault().post(new BannerMessage());
    }

    @Override public void onRun() throws Throwable {

        final PairHolderE holder = new PairHolderE(email, code);

        final Map<String, String> params = new HashMap<>();
        // Request keys are "email" and "value", filled from the holder's first and second.
        params.put("email", holder.first);
        params.put("value", holder.second);

        final Response<ResponseBody> codeResponse = ApiClient.newRetrofitBuilder()
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CodeService.class)
                .resetPassword(params)
                .execute();

        // HTTP error statuses do not throw, so they are reported here and never retried. Only
        // thrown errors reach onCancel.
        if (codeResponse.isSuccessful()) {

            // message: confirm
            final TitleMessage titleMessage = new TitleMessage();
            // The title carries the same value that was sent as "value".
            titleMessage.title = holder.second;
            EventPublisher.post(titleMessage);

        } else {
            // get appropriate missing code value error message
            String message = codeResponse.code() == 422
                    ? Mirabex.getInstance().getString(R.string.bm_code_value_blank)
                            : Mirabex.getInstance().getString(R.string.error_message_network);

                    // 422 maps to the blank-code message. Every other status, 5xx included, shows
                    // the network message.
                    EventPublisher.post(new TitleMessage(message));
        }
    }

    @Override protected void onCancel() {
        EventBus.getDefault().post(new TitleMessage(Mirabex.getInstance()
                .getString(R.string.error_message_network)));
    }

    @Override public int getRetryLimit() {

        return 1;
    }

    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
