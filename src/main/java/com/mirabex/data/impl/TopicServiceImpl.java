/*
 * Topic changes are written to the local Topic store first, then a matching job or task is queued
 * through the Mirabex job manager. getTopic returns a detached copy instead. deleteTopic chooses
 * its path by createdFlag: a flagged topic keeps its row with the last flag cleared and gets a
 * DeleteTopicJob. Any other topic is removed at once, and the result is posted on the EventBus.
 */
package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.event.delete.TopicDeletedEvent;
import com.mirabex.data.job.delete.DeleteTopicJob;
import com.mirabex.data.job.load.LoadCurrentJob;
import com.mirabex.data.auth.task.TopicUploadTask;
import com.mirabex.data.sync.task2.SyncTopicTask;
import com.mirabex.data.notes.Topic;
import com.mirabex.contract.TopicRepository;

import de.greenrobot.event.EventBus;

/**
 * Implementation of {@link TopicRepository} using {@link Mirabex}
 */

public final class TopicServiceImpl implements TopicRepository {
    //<editor-fold desc="Interface implementation">
    @Override
    public void loadTopics() {
        // Queues LoadCurrentJob without reading or writing the local store.
        LoadCurrentJob job = new LoadCurrentJob();
        Mirabex.getInstance().jobManager.addJob(job);
    }

    @Override
    public void deleteTopic(String topicId) {
        // No null check is made here, so an unknown topicId throws a NullPointerException at
        // topic.createdFlag.
        Topic topic = Topic.findById(topicId);
        if (topic.createdFlag) {
            // The current created and updated flags are passed back unchanged, so only the third
            // flag becomes false.
            Topic.updateFlags(topicId, topic.createdFlag, topic.updatedFlag, false);
            DeleteTopicJob job = new DeleteTopicJob(topicId);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            // The event carries whatever Topic.deleteById returns.
            TopicDeletedEvent event = new TopicDeletedEvent(Topic.deleteById(topicId));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void updateTopic(String topicId, String content) {
        // Content is stored locally before SyncTopicTask is queued for the same id.
        Topic.updateContent(topicId, content);
        SyncTopicTask task = new SyncTopicTask(topicId);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public Topic getTopic(String topicId) {
        Topic topic = Topic.findById(topicId);
        // Fails fast for an unknown id. Fields are copied one by one, so a new Topic field needs
        // a line here.
        if (topic == null) throw new RuntimeException("Data topic can not be null.");
        // Fields are assigned, not deep-copied, so objects they reference, such as createdAt, are
        // shared with the stored topic.
        Topic copy = new Topic();
        copy.topicId = topic.topicId;
        copy.content = topic.content;
        copy.createdFlag = topic.createdFlag;
        copy.updatedFlag = topic.updatedFlag;
        copy.deletedFlag = topic.deletedFlag;
        copy.createdAt = topic.createdAt;
        copy.updatedAt = topic.updatedAt;
        copy.checked = topic.checked;
        return copy;
    }

    @Override
    public void createTopic(String topicId, String content) {
        // Creation is local first, then TopicUploadTask is queued for the same id.
        Topic.create(topicId, content);
        TopicUploadTask task = new TopicUploadTask(topicId);
        Mirabex.getInstance().jobManager.addJob(task);
    }
    //</editor-fold>
}
