package com.mirabex;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.path.android.jobqueue.JobManager;

/**
 * The application: holds the main-thread handler and the job queue that every upload, download
 * and sync job runs on.
 */
public class Mirabex extends Application {
    private static Mirabex instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public JobManager jobManager;

    public static Mirabex getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        jobManager = new JobManager(this);
    }
}
