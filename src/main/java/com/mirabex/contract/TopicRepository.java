/*
 * Mirrors the tag contract for topics, except that a topic's text is passed as content rather than
 * as a title.
 */
package com.mirabex.contract;

import com.mirabex.data.notes.Topic;

/**
 * The topics: each change is written locally and queued for the server.
 */
public interface TopicRepository {

    Topic getTopic(String topicId);

    void createTopic(String topicId, String content);

    void deleteTopic(String topicId);

    void updateTopic(String topicId, String content);

    void loadTopics();
}
