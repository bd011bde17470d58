/*
 * Android creates this Application once per process. onCreate publishes it as the static instance,
 * then sets up DBFlow with the four model adapters over one database definition, and then builds
 * the JobManager.
 */
package com.mirabex;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mirabex.data.notes.MarkAdapter;
import com.mirabex.data.notes.NoteAdapter;
import com.mirabex.data.notes.TagAdapter;
import com.mirabex.data.notes.TopicAdapter;
import com.path.android.jobqueue.JobManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The application: holds the main-thread handler and the job queue that every upload, download
 * and sync job runs on.
 */
public class Mirabex extends Application {
    private static Mirabex instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until onCreate runs, so any code that queues jobs depends on the application having
     * been created first.
     */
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
        // Assigned before the rest of the setup so that getContext, which App.getBaseUrl relies
        // on, already works during it.
        instance = this;
        DatabaseDefinition database = new DatabaseDefinition(this, "mirabex.db", 1);
        FlowManager.init(this, new NoteAdapter(database), new MarkAdapter(database), new TagAdapter(database), new TopicAdapter(database));
        jobManager = new JobManager(this);
    }
}
