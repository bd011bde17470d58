package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.event.delete.TagDeletedEvent;
import com.mirabex.data.job.delete.DeleteTagJob;
import com.mirabex.data.job.load.LoadDefaultJob;
import com.mirabex.data.auth.task.TagUploadTask;
import com.mirabex.data.sync.update.SyncTagTask;
import com.mirabex.data.notes.Tag;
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
        Tag.create(key, value);
        TagUploadTask task = new TagUploadTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void update(String key, String value) {
        // The rename is written locally first, then a SyncTagTask is queued for the same key.
        Tag.rename(key, value);
        SyncTagTask task = new SyncTagTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void remove(String key) {
        Tag tag = Tag.findById(key);
        // With created set, the tag is kept with its last flag cleared and DeleteTagJob carries
        // the deletion. Otherwise it is removed at once and the result of delete goes out in a
        // TagDeletedEvent.
        if (tag.created) {
            Tag.findAndSetFlags(key, tag.created, tag.updated, false);
            DeleteTagJob job = new DeleteTagJob(key);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TagDeletedEvent event = new TagDeletedEvent(Tag.delete(key));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public Tag getSession(String key) {
        Tag tag = Tag.findById(key);
        // Fails fast for an unknown key. Fields are copied one by one, so a new Tag field needs
        // a line here.
        if (tag == null) throw new RuntimeException("Data tag can not be null.");
        Tag session = new Tag();
        session.uniqueId = tag.uniqueId;
        session.title = tag.title;
        session.created = tag.created;
        session.updated = tag.updated;
        session.deleted = tag.deleted;
        session.clientCreatedAt = tag.clientCreatedAt;
        session.clientUpdatedAt = tag.clientUpdatedAt;
        session.synced = tag.synced;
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
