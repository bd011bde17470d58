package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.event.delete.TopicDeletedEvent;
import com.mirabex.data.job.delete.DeleteTopicJob;
import com.mirabex.data.job.load.LoadCurrentJob;
import com.mirabex.data.auth.task.TopicUploadTask;
import com.mirabex.data.sync.task2.SyncTopicTask;
import com.mirabex.data.notes.Topic3;
import com.mirabex.contract.ItemStore;

import de.greenrobot.event.EventBus;

/**
 * Implementation of {@link ItemStore} using {@link Mirabex}
 */

public final class TopicServiceImpl implements ItemStore {
    //<editor-fold desc="Interface implementation">
    @Override
    public void clearItems() {
        // Only queues a LoadCurrentJob.
        LoadCurrentJob job = new LoadCurrentJob();
        Mirabex.getInstance().jobManager.addJob(job);
    }

    @Override
    public void removeItem(String key) {
        Topic3 topic3 = Topic3.findById(key);
        // With createdFlag set, the topic is kept with its deleted flag false and DeleteTopicJob
        // carries the deletion. Otherwise it is removed at once and the result of deleteById goes
        // out in a TopicDeletedEvent.
        if (topic3.createdFlag) {
            Topic3.updateFlags(key, topic3.createdFlag, topic3.updatedFlag, false);
            DeleteTopicJob job = new DeleteTopicJob(key);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TopicDeletedEvent event = new TopicDeletedEvent(Topic3.deleteById(key));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void updateItem(String key, String value) {
        // The content is written locally before SyncTopicTask is queued.
        Topic3.updateContent(key, value);
        SyncTopicTask task = new SyncTopicTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public Topic3 getItem(String key) {
        Topic3 topic3 = Topic3.findById(key);
        // Fails fast for an unknown key. Fields are copied one by one, so a new Topic3 field needs
        // a line here.
        if (topic3 == null) throw new RuntimeException("Data topic can not be null.");
        Topic3 profile = new Topic3();
        profile.topicId = topic3.topicId;
        profile.content = topic3.content;
        profile.createdFlag = topic3.createdFlag;
        profile.updatedFlag = topic3.updatedFlag;
        profile.deletedFlag = topic3.deletedFlag;
        profile.createdAt = topic3.createdAt;
        profile.updatedAt = topic3.updatedAt;
        profile.modified = topic3.modified;
        return profile;
    }

    @Override
    public void putItem(String key, String value) {
        // The topic is stored locally before its upload task is queued.
        Topic3.create(key, value);
        TopicUploadTask task = new TopicUploadTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }
    //</editor-fold>
}
