/*
 * Job that fetches the latest app version and stores its name and description in SharedPrefs under
 * "api_account". onAdded posts a start event. onRun and onCancel report through VersionCheckEvent:
 * the constructor without an argument marks success, and the one taking the network error text
 * marks failure.
 */
package com.mirabex.data.sync.task;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.result.VersionCheckEvent;
import com.mirabex.data.event.result.VersionCheckStartedEvent;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.loading.VersionCheckMarker;
import com.mirabex.data.service.request.VersionService;
import com.mirabex.data.job.JobPriority;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class VersionTask extends Job {

    public VersionTask() {
        super(new Params(JobPriority.high));
    }

    @Override
    public final void onAdded() {
        EventBus.getDefault().post(new VersionCheckStartedEvent());
    }

    @Override
    public final int getRetryLimit() {
        return 1;
    }

    @Override
    public final void onRun() throws Throwable {
        new VersionCheckMarker();
        VersionService versionService = ApiClient.newRetrofitBuilder().build().create(VersionService.class);
        Response<ResponseBody> response = versionService.latest().execute();
        if (response.isSuccessful()) {
            String json = response.body().string();
            JsonObject objJson = new JsonParser().parse(json).getAsJsonObject();
            // Both fields must be present as non-null values, or the read throws before anything
            // is stored and shouldReRunOnThrowable lets the job run again.
            String name = objJson.get("name").getAsString();
            String desc = objJson.get("desc").getAsString();
            // The values are written before the event is posted, so a listener reacting to it can
            // read the new values from SharedPrefs.
            SharedPrefs.putString("api_account", "version_name", name);
            SharedPrefs.putString("api_account", "version_desc", desc);
            // VersionCheckEvent without a message reports success; both failure paths pass the network
            // error text.
            EventBus.getDefault().post(new VersionCheckEvent());
        } else {
            EventBus.getDefault().post(new VersionCheckEvent(Mirabex.getInstance().getString(R.string.error_message_network)));
        }
    }

    @Override
    protected final void onCancel() {
        // Cancellation reports the same network error text as a failed response.
        EventBus.getDefault().post(new VersionCheckEvent(Mirabex.getInstance().getString(R.string.error_message_network)));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
