package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.event.delete.TopicDeletedEvent;
import com.mirabex.data.job.delete.DeleteTopicJob;
import com.mirabex.data.job.load.LoadCurrentJob;
import com.mirabex.data.auth.task.TopicUploadTask;
import com.mirabex.data.sync.update.SyncTopicTask;
import com.mirabex.data.notes.Topic;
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
        Topic topic = Topic.findById(key);
        // With createdFlag set, the topic is kept with its deleted flag false and DeleteTopicJob
        // carries the deletion. Otherwise it is removed at once and the result of deleteById goes
        // out in a TopicDeletedEvent.
        if (topic.createdFlag) {
            Topic.updateFlags(key, topic.createdFlag, topic.updatedFlag, false);
            DeleteTopicJob job = new DeleteTopicJob(key);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TopicDeletedEvent event = new TopicDeletedEvent(Topic.deleteById(key));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void updateItem(String key, String value) {
        // The content is written locally before SyncTopicTask is queued.
        Topic.updateContent(key, value);
        SyncTopicTask task = new SyncTopicTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public Topic getItem(String key) {
        Topic topic = Topic.findById(key);
        // Fails fast for an unknown key. Fields are copied one by one, so a new Topic field needs
        // a line here.
        if (topic == null) throw new RuntimeException("Data topic can not be null.");
        Topic profile = new Topic();
        profile.topicId = topic.topicId;
        profile.content = topic.content;
        profile.createdFlag = topic.createdFlag;
        profile.updatedFlag = topic.updatedFlag;
        profile.deletedFlag = topic.deletedFlag;
        profile.createdAt = topic.createdAt;
        profile.updatedAt = topic.updatedAt;
        profile.modified = topic.modified;
        return profile;
    }

    @Override
    public void putItem(String key, String value) {
        // The topic is stored locally before its upload task is queued.
        Topic.create(key, value);
        TopicUploadTask task = new TopicUploadTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }
    //</editor-fold>
}
