package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.event.delete.TagDeletedEvent;
import com.mirabex.data.job.delete.DeleteTagJob;
import com.mirabex.data.job.load.LoadDefaultJob;
import com.mirabex.data.auth.task.TagUploadTask;
import com.mirabex.data.sync.task2.SyncTagTask;
import com.mirabex.data.notes.Topic2;
import com.mirabex.contract.DataStore;

import de.greenrobot.event.EventBus;

/**
 * Implementation of {@link DataStore} using {@link Mirabex}
 */

public final class TagServiceImpl implements DataStore {
    //<editor-fold desc="Interface implementation">
    @Override
    public void put(String key, String value) {
        // The tag is stored locally before its upload task is queued.
        Topic2.create(key, value);
        TagUploadTask task = new TagUploadTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void update(String key, String value) {
        // The rename is written locally first, then a SyncTagTask is queued for the same key.
        Topic2.rename(key, value);
        SyncTagTask task = new SyncTagTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void remove(String key) {
        Topic2 topic2 = Topic2.findById(key);
        // With created set, the tag is kept with its last flag cleared and DeleteTagJob carries
        // the deletion. Otherwise it is removed at once and the result of delete goes out in a
        // TagDeletedEvent.
        if (topic2.created) {
            Topic2.findAndSetFlags(key, topic2.created, topic2.updated, false);
            DeleteTagJob job = new DeleteTagJob(key);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TagDeletedEvent event = new TagDeletedEvent(Topic2.delete(key));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public Topic2 getSession(String key) {
        Topic2 topic2 = Topic2.findById(key);
        // Fails fast for an unknown key. Fields are copied one by one, so a new Topic2 field needs
        // a line here.
        if (topic2 == null) throw new RuntimeException("Data tag can not be null.");
        Topic2 session = new Topic2();
        session.uniqueId = topic2.uniqueId;
        session.title = topic2.title;
        session.created = topic2.created;
        session.updated = topic2.updated;
        session.deleted = topic2.deleted;
        session.clientCreatedAt = topic2.clientCreatedAt;
        session.clientUpdatedAt = topic2.clientUpdatedAt;
        session.synced = topic2.synced;
        return session;
    }

    @Override
    public void clearAll() {
        // Only queues a LoadDefaultJob.
        LoadDefaultJob job = new LoadDefaultJob();
        Mirabex.getInstance().jobManager.addJob(job);
    }
    //</editor-fold>
}
